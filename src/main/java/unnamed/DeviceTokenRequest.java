/*
 * Volley string request whose form body carries a fixed app id and the device token given at
 * construction.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DeviceTokenRequest extends StringRequest {

    final DeviceTokenSender owner;
    final String deviceToken;

    DeviceTokenRequest(DeviceTokenSender sender, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String token) {
        super(method, url, listener, errorListener);
        owner = sender;
        deviceToken = token;
    }

    /**
     * Volley calls this when it builds the body for POST or PUT requests, and the map is rebuilt
     * on each call.
     */
    @Override
    protected Map<String, String> getParams(){
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("app_id", "YOUR_APP_ID");
        mapParams.put("device_token", deviceToken);

        return mapParams;
    }
}
