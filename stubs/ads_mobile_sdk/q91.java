/* Stand-in for an ad SDK's HTTP response: the body and the status code. */
package ads_mobile_sdk;

public class q91 {
    public final byte[] a;
    public final int b;

    public q91(byte[] a, int b) {
        this.a = a;
        this.b = b;
    }
}
