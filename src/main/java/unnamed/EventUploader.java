/*
 * Uploads the event client's events.
 */
package unnamed;

public final class EventUploader {
}
