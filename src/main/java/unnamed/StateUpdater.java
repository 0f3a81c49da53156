/*
 * Brings some state up to date by running its update action.
 */
package unnamed;

public final class StateUpdater {
    public final Runnable action;

    public StateUpdater(Runnable action) {
        this.action = action;
    }

    public void update() {
        action.run();
    }
}
