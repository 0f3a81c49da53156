/*
 * HTTP protocol versions.
 */
package unnamed;

public enum HttpVersion {
    HTTP_1_0, HTTP_1_1
}
