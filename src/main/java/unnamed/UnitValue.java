/*
 * The single value of a call that returns nothing.
 */
package unnamed;

public enum UnitValue {
    INSTANCE
}
