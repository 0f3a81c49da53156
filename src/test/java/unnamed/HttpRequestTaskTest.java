/*
 * Tests an HTTP request task against a local server. The server echoes the method, user agent and
 * body, and returns 404 for /missing and 200 otherwise. Responses and failures are read from the
 * callback once run() returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpRequestTaskTest {
    private HttpServer server;
    private String url;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the url is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The echo joins the method, User-Agent and body with spaces, so a GET with no body
            // ends in a trailing space.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("User-Agent") + " "
                + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ResponseCallback send(String path, boolean post) {
        ResponseCallback callback = new ResponseCallback(new CancelHook());
        // The settings hold the agent string and a 5000 ms timeout. The body hello is sent only
        // when post is true, as the GET echo shows.
        new HttpRequestTask(new ads_mobile_sdk.r91(Executors.newSingleThreadExecutor(), "agent", 5000), url + path, callback, post,
            "text/plain", "hello".getBytes()).run();
        return callback;
    }

    @Test
    public void getAndPostReachServer() {
        ResponseCallback get = send("/", false);
        assertEquals(200, get.response.b);
        assertEquals("GET agent ", new String(get.response.a));
        ResponseCallback post = send("/missing", true);
        assertEquals(404, post.response.b);
        assertEquals("POST agent hello", new String(post.response.a));
    }

    @Test
    public void unreachableServerIsAFailure() {
        // With the server stopped, the connection fails and the callback holds an IOException
        // instead of a response.
        server.stop(0);
        assertTrue(send("/", false).failure instanceof java.io.IOException);
    }
}
