/*
 * The owner of a delayed callback, which it runs through callback.
 */
package unnamed;

public final class Owner {
    public final Runnable callback;

    public Owner(Runnable callback) {
        this.callback = callback;
    }
}
