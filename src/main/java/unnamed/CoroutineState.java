/*
 * The marker a suspending call returns when it has suspended instead of finishing.
 */
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
