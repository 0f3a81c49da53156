/*
 * Asks its provider once, on the first get, and then keeps serving that value.
 */
package unnamed;

public final class ProviderWrapper implements InstanceProvider {
    private final InstanceProvider provider;
    private volatile Object value;

    public ProviderWrapper(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                }
            }
        }
        return value;
    }
}
