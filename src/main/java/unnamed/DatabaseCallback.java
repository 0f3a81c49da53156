/*
 * A callback registered with the work database; each one prunes old finished work when the
 * database opens, with target as its clock's component.
 */
package unnamed;

public final class DatabaseCallback {
    public final Object target;

    public DatabaseCallback(Object target) {
        this.target = target;
    }
}
