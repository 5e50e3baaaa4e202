/*
 * Puts the service into the foreground on every start command, with an ongoing low-importance
 * notification, and asks to be restarted if the system kills it. The service cannot be bound.
 */
package de.norvotix.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started by BootReceiver with startForegroundService, so it goes into the foreground at once. */
public class TransferService extends Service {
    private static final String CHANNEL_ID = "transfers";
    private static final int NOTIFICATION_ID = 1;

    @Override public int onStartCommand(Intent intent, int flags, int startId){
        // The channel is rebuilt on every start. Registering an existing channel id again only
        // refreshes its name and description.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.channel_name), NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(getString(R.string.channel_description));
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY may restart the service with a null intent, which is harmless because the
        // intent is never read.
        return START_STICKY;
    }

    @Override public IBinder onBind(Intent intent){ return null; }
}
