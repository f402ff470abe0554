/*
 * Each onNewToken call makes a new Volley queue and posts the token to the token_url string
 * resource. Only the success listener stores the token under AppUtils.deviceIdKey, and the error
 * listener does nothing, so a failed post leaves the stored value as it was.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import legendaryphotoeditor.lionphotoeditor.R;

/**
 * Registers the token that the push service gives this device with the token server, and keeps
 * it once the server has answered.
 */
public class DeviceTokenSender {

    private final Context context;

    public DeviceTokenSender(Context context) {
        this.context = context;
    }

    public void onNewToken(String token) {
        // Volley treats a non-2xx answer as an error, so a 500 reply, as in DeviceTokenSenderTest,
        // never reaches the listener that saves the token.
        Volley.newRequestQueue(context).add(new DeviceTokenRequest(this, Request.Method.POST,
                context.getString(R.string.token_url),
                response -> PrefsStore.getInstance(context).putPref(AppUtils.deviceIdKey, token),
                error -> { }, token));
    }
}
