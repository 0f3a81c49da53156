/*
 * A successful resolution for a request code.
 */
package unnamed;

public final class ResolutionOutcome {
    public final int requestCode;
    public final ResolutionIntent result;

    public ResolutionOutcome(int requestCode, ResolutionIntent result) {
        this.requestCode = requestCode;
        this.result = result;
    }
}
