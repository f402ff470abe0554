/*
 * Starts a local HttpServer on the host, port and path of R.string.token_url, then drives
 * DeviceTokenSender against it. The handler records each request body and answers with the status
 * chosen by send, with no response body. send then waits until Volley's reply is queued on the
 * paused main looper and runs it, so the stored token can be checked right afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import legendaryphotoeditor.lionphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenSenderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These fields are volatile because the server's handler thread writes them while the test
     * thread reads them.
     */
    private volatile int status;
    private volatile String body;

    @Test
    public void tokenIsKeptOnlyAfterTheServerTookIt() throws Exception {
        URI url = URI.create(app.getString(R.string.token_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            body = new String(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        try {
            send(500, "refused");
            // The handler saves the body before it answers, so by the time the reply is delivered
            // the body is already in place.
            assertTrue(body.contains("device_token=refused"));
            // The 500 answer goes to the error listener, so nothing is stored and the unset key
            // still reads empty.
            assertEquals("", PrefsStore.getInstance(app).getPref(AppUtils.deviceIdKey));

            send(200, "taken");
            assertTrue(body.contains("app_id=YOUR_APP_ID"));
            assertEquals("taken", PrefsStore.getInstance(app).getPref(AppUtils.deviceIdKey));
        } finally {
            // Stopping with no delay frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    private void send(int status, String token) throws InterruptedException {
        this.status = status;
        new DeviceTokenSender(app).onNewToken(token);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Volley posts its result to the main looper, which Robolectric keeps paused; this polls
        // every 10 ms, up to about 10 seconds, until something is queued.
        for (int i = 0; i < 1000 && looper.isIdle(); i++) {
            Thread.sleep(10);
        }
        // Running the queued delivery calls DeviceTokenSender's listener, which stores the token
        // before the assertions read it.
        looper.idle();
    }
}
