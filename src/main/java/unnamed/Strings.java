/*
 * String helpers.
 */
package unnamed;

public final class Strings {
    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
