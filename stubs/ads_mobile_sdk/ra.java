/* Stand-in for an ad SDK's success callback, which is not served here. */
package ads_mobile_sdk;

public interface ra {
    void onSuccess(Object result);
}
