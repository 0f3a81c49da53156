/*
 * Stand-in for an ad SDK's HTTP settings: executor a, user agent b and timeout c in milliseconds.
 * a(conn, code) reads the response body, from the error stream for codes of 400 and up.
 */
package ads_mobile_sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

public class r91 {
    public final ExecutorService a;
    public final String b;
    public final int c;

    public r91(ExecutorService a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static byte[] a(HttpURLConnection conn, int code) throws IOException {
        try (InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
            return in == null ? new byte[0] : in.readAllBytes();
        }
    }
}
