/*
 * Whether a schema is valid, with a message that says what is wrong when it is not.
 */
package unnamed;

public final class ValidationResult {
    public final boolean isValid;
    public final String message;

    public ValidationResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
