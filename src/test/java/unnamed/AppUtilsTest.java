/*
 * Robolectric tests of AppUtils, which read the shadowed ConnectivityManager, PackageManager and
 * preferences of the test application. The connectivity test changes the shadow's network state
 * step by step, so each assertion depends on the settings made before it. The preference test
 * writes through AppUtils and PrefsStore and then reads back set and unset keys.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void isOnlineOnlyForWifiOrMobile() {
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        // With no setup, Robolectric's default connectivity reports a connected active network, so
        // this first check is true.
        assertTrue(AppUtils.isOnline(app));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected(ConnectivityManager.TYPE_WIFI));
        assertTrue(AppUtils.isOnline(app));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // A connected, active Ethernet network still reads as offline, so isOnline does not accept
        // just any connected network.
        connectivity.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_ETHERNET));
        assertFalse(AppUtils.isOnline(app));
        connectivity.setActiveNetworkInfo(null);
        // With no active network at all, the answer is also false.
        assertFalse(AppUtils.isOnline(app));
    }

    private static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void isPackageInstalled() {
        assertTrue(AppUtils.isPackageInstalled(app, app.getPackageName()));
        assertFalse(AppUtils.isPackageInstalled(app, "com.example.absent"));
    }

    @Test
    public void preferencesReadBack() {
        AppUtils.setBooleanPref(app, "seen", true);
        assertTrue(AppUtils.getBooleanPref(app, "seen"));
        // A null context gives false instead of throwing.
        assertFalse(AppUtils.getBooleanPref(null, "seen"));
        assertFalse(AppUtils.getBooleanPref(app, "unset"));

        PrefsStore store = PrefsStore.getInstance(app);
        store.putPref("name", "value");
        assertEquals("value", store.getPref("name"));
        // A key never written reads back as an empty string, not null; DeviceTokenSenderTest
        // depends on this for its refused case.
        assertEquals("", store.getPref("unset"));
    }
}
