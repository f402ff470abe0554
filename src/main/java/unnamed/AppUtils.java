/*
 * Static helpers plus process-wide shared state for the rest of the app. It provides a network
 * check, an installed-package check, and boolean flags kept in a private preferences file named
 * after the app-name string. The static lists, label, extra and bitmap live as long as the
 * process, and every caller reads and writes the same objects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import legendaryphotoeditor.lionphotoeditor.R;

public class AppUtils {

    public static String appName = "Lion Photo Editor";
    public static String storeUrl = "https://play.google.com/store/apps/details?id=legendaryphotoeditor.lionphotoeditor";

    public static String deviceIdKey = "DEVICE_ID";
    public static String label;
    public static String extra;
    public static ArrayList<ListItem> cachedItems = new ArrayList<ListItem>();
    public static ArrayList<ListItem> pendingItems = new ArrayList<ListItem>();

    public static Bitmap sharedBitmap;



    /**
     * Returns true only if the active network is connected or connecting and the Wi-Fi or mobile
     * network also reports that state. For example, an active connection over another transport
     * while Wi-Fi and mobile are both down gives false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The lookup throws NameNotFoundException when the package is absent, and that case is turned
     * into false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A null context yields false, which is also the result for a key that was never stored.
     */
    public static boolean getBooleanPref(Context context, String pref) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            return preferences.getBoolean(pref, false);
        } else {
            return false;
        }
    }

    /**
     * This uses the same file as getBooleanPref, so values round-trip. It has no null check, so a
     * null context throws, and commit writes synchronously on the calling thread.
     */
    public static void setBooleanPref(Context context, String pref, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(pref, value);
        editor.commit();
    }
}
