/*
 * Kinds of serial descriptors.
 */
package unnamed;

public enum Kinds {
    LIST, CLASS
}
