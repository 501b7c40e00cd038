/*
 * Runs PostServiceCall against a local HTTP server: /sum reads a JSON body with integers a and b
 * and replies with their sum, and /fail always answers 500. Each test posts through an anonymous
 * subclass whose callbacks record into two lists. It then waits until one list fills or ten
 * seconds pass, and asserts which callback ran.
 */
package dalvolor.truelovequotes.utils;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostServiceCallTest {

    private HttpServer server;
    private final List<String> responses = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL is built; each
        // test starts its own server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sum", exchange -> {
            try {
                JSONObject in = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
                byte[] out = new JSONObject().put("sum", in.getInt("a") + in.getInt("b")).toString().getBytes(UTF_8);
                // Sending the exact byte length tells the client where the body ends.
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
            } catch (Exception e) {
                // A body without integer a and b gets 400 with no body, since -1 means no response
                // body.
                exchange.sendResponseHeaders(400, -1);
            }
            exchange.close();
        });
        server.createContext("/fail", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Posts {"a":3,"b":4} and idles the main looper, where Volley delivers, until a callback came. */
    private void post(String path, boolean throwInResponse) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        new PostServiceCall(url, new JSONObject().put("a", 3).put("b", 4)) {
            public void response(String response) {
                responses.add(response);
                if (throwInResponse) {
                    // Throwing after recording lets the third test check that an exception from
                    // response() is not turned into an error callback.
                    throw new IllegalStateException("thrown by response()");
                }
            }

            public void error(String error) {
                errors.add(String.valueOf(error));
            }
        }.start();
        long deadline = System.currentTimeMillis() + 10000;
        // The loop stops at the first callback of either kind; after the deadline it gives up, and
        // the assertions then fail on the empty lists.
        while (responses.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            // idle() runs what is queued on the main looper now, and the sleep gives the network
            // thread time to post the delivery.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void serversJsonReplyReachesResponse() throws Exception {
        post("/sum", false);
        assertEquals(1, responses.size());
        // 3 + 4 from the posted body gives 7.
        assertEquals(7, new JSONObject(responses.get(0)).getInt("sum"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void errorStatusReachesErrorOnly() throws Exception {
        post("/fail", false);
        assertEquals(1, errors.size());
        assertTrue(responses.isEmpty());
    }

    @Test
    public void exceptionFromResponseNeverReachesError() throws Exception {
        post("/sum", true);
        assertEquals(1, responses.size());
        // Had the thrown exception been passed on to error, errors would hold one entry.
        assertTrue(errors.isEmpty());
    }
}
