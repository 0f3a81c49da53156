/*
 * The typeface factory in use.
 */
package unnamed;

public final class TypefaceFactory {
    public static final TypefaceFactoryImpl impl = new TypefaceFactoryImpl();
}
