/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package ads_mobile_sdk;

public class c62 {
    public static final c62 a = new c62();
}
