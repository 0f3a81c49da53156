/*
 * Sends one HTTP request, GET by default or POST with a body, using the timeout and user agent
 * from the settings object. It passes either the status code with the response data or a failure
 * to the callback. The connection is always disconnected at the end.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

public final class HttpRequestTask implements Runnable {
    public final ads_mobile_sdk.r91 settings;
    public final String url;
    public final ResponseCallback callback;
    public final boolean usePost;
    public final String contentType;
    public final byte[] body;

    public HttpRequestTask(ads_mobile_sdk.r91 settings, String url, ResponseCallback callback, boolean usePost, String contentType, byte[] body) {
        this.settings = settings;
        this.url = url;
        this.callback = callback;
        this.usePost = usePost;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public final void run() {
        HttpURLConnection conn = null;
        try {
            // One value serves as both the connect and the read timeout, in milliseconds.
            int timeout = settings.c;
            try {
                conn = (HttpURLConnection) URI.create(url).toURL().openConnection();
                Objects.requireNonNull(conn);
                // Disconnects the connection when the request is cancelled.
                TaggedAction closeConnection = new TaggedAction(conn, (byte) 17);
                ExecutorService executor = settings.a;
                CancelHook cancelHook = callback.cancelHook;
                // The disconnect action is registered only when the callback has a cancel hook;
                // without one, the request runs until it completes or times out.
                if (cancelHook != null) {
                    cancelHook.register(closeConnection, executor);
                }

                conn.setRequestProperty("User-Agent", settings.b);
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
                if (this.usePost) {
                    // Output must be enabled before getOutputStream is called. The stream is
                    // closed by try-with-resources before the response is read.
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    if (contentType != null) {
                        conn.setRequestProperty("Content-Type", contentType);
                    }

                    try (OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
                        out.write(body);
                    }
                }

                // The status code is not checked here: error codes are passed to onResponse along
                // with whatever data the helper reads, just like success codes.
                int responseCode = conn.getResponseCode();
                byte[] data = ads_mobile_sdk.r91.a(conn, responseCode);
                callback.onResponse(new ads_mobile_sdk.q91(data, responseCode));
            } catch (SocketTimeoutException e) {
                callback.onFailure(new TimeoutException("Timeout: " + e.getMessage()));
            } catch (Throwable e) {
                callback.onFailure(e);
            }
        } finally {
            // conn stays null if URI.create or openConnection throws, so there is nothing to
            // disconnect.
            if (conn != null) {
                conn.disconnect();
            }

        }

    }
}
