/*
 * Runs a block in a new scope with the completion's context and returns what the block returns.
 */
package unnamed;

public final class Scopes {
    public static Object withScope(CollectBlock block, Resumable completion) {
        return block.invoke(new TaskScope(completion.getContext()), completion);
    }
}
