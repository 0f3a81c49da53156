/*
 * Receives the outcome of an HTTP request, the response or the failure; the cancel hook, if set,
 * cancels the request.
 */
package unnamed;

public final class ResponseCallback {
    public final CancelHook cancelHook;
    public ads_mobile_sdk.q91 response;
    public Throwable failure;

    public ResponseCallback(CancelHook cancelHook) {
        this.cancelHook = cancelHook;
    }

    public void onResponse(ads_mobile_sdk.q91 response) {
        this.response = response;
    }

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
