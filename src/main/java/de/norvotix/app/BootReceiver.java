/*
 * Starts TransferService as a foreground service with the START action on any received broadcast,
 * unless the stored autostart preference is false.
 */
package de.norvotix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent){
        // A missing autostart key counts as enabled.
        boolean enabled = context.getSharedPreferences("norvotix", Context.MODE_PRIVATE).getBoolean("autostart", true);
        if(!enabled) return;
        Intent service = new Intent(context, TransferService.class);
        service.setAction("de.norvotix.app.START");
        context.startForegroundService(service);
    }
}
