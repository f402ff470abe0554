/*
 * onCreate builds one ReceiverDispatcher and registers it for connectivity broadcasts; onDestroy
 * unregisters that same instance before the superclass call. onBroadcastReceived re-checks
 * AppUtils.isOnline on every call and shows a toast only when it is false.
 */
package legendaryphotoeditor.lionphotoeditor.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import legendaryphotoeditor.lionphotoeditor.R;
import unnamed.AppUtils;
import unnamed.ReceiverDispatcher;

/**
 * While the activity lives, connectivity changes reach it through a ReceiverDispatcher, and the
 * user is told when the connection is gone.
 */
public class BaseActivity extends Activity {

    private ReceiverDispatcher receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new ReceiverDispatcher(this);
        // The instance is kept in the field so that onDestroy unregisters exactly the object
        // registered here; Android rejects unregistering a receiver it does not hold.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void onBroadcastReceived() {
        if (!AppUtils.isOnline(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
