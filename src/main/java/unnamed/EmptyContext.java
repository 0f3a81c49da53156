/*
 * The run context with no elements.
 */
package unnamed;

import java.util.Collections;

public final class EmptyContext {
    public static final RunContext INSTANCE = new RunContext(Collections.emptyMap());
}
