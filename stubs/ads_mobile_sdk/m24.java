/*
 * Stand-in for an ad SDK's task runner: a() runs its work, counted in runs, and e.a posts an
 * action on the main looper after a delay in milliseconds.
 */
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

public class m24 {
    public final m24 e = this;
    public int runs;

    public void a() {
        runs++;
    }

    public void a(Runnable action, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delay);
    }
}
