/*
 * Registers a notification channel as soon as it is constructed, then hands out notification
 * builders bound to that channel id that use custom remote views for their content. The
 * notification manager is looked up lazily and cached in a field, so channel creation and any
 * later lookup share one instance. Callers receive a builder and must build and post it
 * themselves.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RemoteViews;

import legendaryphotoeditor.lionphotoeditor.R;

public class AppNotifier extends ContextWrapper {

	private NotificationManager notificationManager;
	
	/**
	 * The channel is created here, so every builder returned later refers to a channel that
	 * already exists.
	 */
	public AppNotifier(Context base) {
		super(base);
		createChannel();
	}

	/**
	 * Calling this again with the same id does not add a second channel.
	 */
	public void createChannel() {
		NotificationChannel one = new NotificationChannel(
				"legendaryphotoeditor.lionphotoeditor.ONE", "Channel One",
				NotificationManager.IMPORTANCE_DEFAULT);
		one.enableLights(true);
		one.setLightColor(Color.RED);
		one.setShowBadge(true);
		one.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
		getNotificationManager().createNotificationChannel(one);
	}

	/**
	 * Only the first call queries the system service; later calls reuse the cached manager.
	 */
	private NotificationManager getNotificationManager() {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}

	@SuppressWarnings("deprecation")
	public Notification.Builder buildNotification(RemoteViews collapsed,
			RemoteViews expanded, PendingIntent notifyIntent, Uri soundUri) {
		Notification.Builder notification = null;
		// Both branches set the same icon, ticker, sound, tap intent and auto-cancel; a big
		// content view is attached only when an expanded layout is supplied.
		if (expanded != null) {
			notification = new Notification.Builder(getApplicationContext(),"legendaryphotoeditor.lionphotoeditor.ONE")
					.setSmallIcon(R.mipmap.download)
					.setTicker(getString(R.string.app_name))
					.setSound(soundUri).setContentIntent(notifyIntent)
					.setAutoCancel(true).setContent(collapsed)
					.setCustomBigContentView(expanded);
		} else {
			notification = new Notification.Builder(getApplicationContext(),"legendaryphotoeditor.lionphotoeditor.ONE")
					.setSmallIcon(R.mipmap.download)
					.setTicker(getString(R.string.app_name))
					.setSound(soundUri).setContentIntent(notifyIntent)
					.setAutoCancel(true).setContent(collapsed);
		}
		return notification;
	}


}
