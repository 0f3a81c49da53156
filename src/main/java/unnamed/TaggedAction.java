/*
 * An action chosen by tag: 14 runs an ad task runner, 17 disconnects an HTTP connection.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class TaggedAction implements Runnable {
    public final Object target;
    public final byte tag;

    public TaggedAction(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 14) {
            ((ads_mobile_sdk.m24) target).a();
        } else {
            ((HttpURLConnection) target).disconnect();
        }
    }
}
