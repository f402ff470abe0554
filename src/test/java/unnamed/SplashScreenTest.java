/*
 * Robolectric tests of SplashScreen, BaseActivity's connectivity handling and AppNotifier. The
 * connectivity test keeps two activities alive, sends the same broadcast once while online and
 * once after removing the active network, and counts toasts. The last test builds notifications
 * with and without an expanded view and checks the settings they share.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import legendaryphotoeditor.lionphotoeditor.R;
import legendaryphotoeditor.lionphotoeditor.activity.ExitActivity;
import legendaryphotoeditor.lionphotoeditor.activity.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startCreatesTheChannel() {
        Robolectric.setupActivity(SplashScreen.class);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Creating the activity alone is enough for the channel to exist with this id and name.
        assertEquals("Channel One", manager.getNotificationChannel("legendaryphotoeditor.lionphotoeditor.ONE").getName());
    }

    @Test
    public void connectivityChangeReachesEachActivity() {
        Robolectric.setupActivity(SplashScreen.class);
        // Each live activity registers its own ReceiverDispatcher, so one broadcast reaches two
        // receivers.
        Robolectric.setupActivity(ExitActivity.class);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // The default shadow network is online, so no toast appears.
        assertEquals(0, ShadowToast.shownToastCount());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // Two toasts, one from each registered activity, once isOnline turns false.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // A ReceiverDispatcher built with no activity handles the broadcast without showing a
        // toast, so the count stays at 2.
        new ReceiverDispatcher().onReceive(app, change);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void notificationCarriesTheExpandedViewOnlyWhenGiven() {
        AppNotifier notifier = new AppNotifier(app);
        RemoteViews collapsed = new RemoteViews(app.getPackageName(), android.R.layout.simple_list_item_1);
        RemoteViews expanded = new RemoteViews(app.getPackageName(), android.R.layout.simple_list_item_2);
        Notification with = notifier.buildNotification(collapsed, expanded, null, null).build();
        Notification without = notifier.buildNotification(collapsed, null, null, null).build();
        // The expanded RemoteViews is passed through as the same instance, and leaving it out
        // leaves bigContentView null.
        assertSame(expanded, with.bigContentView);
        assertNull(without.bigContentView);
        for (Notification notification : new Notification[] {with, without}) {
            assertEquals("legendaryphotoeditor.lionphotoeditor.ONE", notification.getChannelId());
            // Auto-cancel is set, so tapping the notification removes it.
            assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
            assertEquals(R.mipmap.download, notification.getSmallIcon().getResId());
            assertEquals(app.getString(R.string.app_name), notification.tickerText);
        }
    }
}
