/*
 * Robolectric checks that a boot broadcast starts TransferService with the START action, and that
 * the started service shows its ongoing notification on the named channel. A false autostart
 * preference must start nothing.
 */
package de.norvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the boot broadcast, idles the main looper so the receiver actually runs, and returns
     * the first recorded service start, or null when there was none.
     */
    private Intent boot(){
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test public void bootStartsTransferServiceInForeground(){
        Intent started = boot();
        assertEquals(TransferService.class.getName(), started.getComponent().getClassName());
        assertEquals("de.norvotix.app.START", started.getAction());

        // Drives the service lifecycle with the exact intent the receiver sent, so the checked
        // notification comes from a real start.
        TransferService service = Robolectric.buildService(TransferService.class, started).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // Masking tests only the ongoing bit, leaving any other flags free.
        assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Looking the channel up by the notification's own id also proves the channel was
        // registered under that id before startForeground.
        assertEquals(app.getString(R.string.channel_name), manager.getNotificationChannel(notification.getChannelId()).getName().toString());
    }

    @Test public void autostartOffStartsNothing(){
        // commit writes synchronously, so the preference is set before the broadcast is handled.
        app.getSharedPreferences("norvotix", Context.MODE_PRIVATE).edit().putBoolean("autostart", false).commit();
        assertNull(boot());
    }
}
