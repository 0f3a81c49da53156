/*
 * A run context: elements by key, such as the job under JobKeys.JOB, the Executor that dispatches
 * under Executor.class and a thread-context value under ThreadContexts.class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RunContext {
    public final Map<Object, Object> elements;

    public RunContext(Map<Object, Object> elements) {
        this.elements = elements;
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    /** This context with the element under key added or replaced. */
    public RunContext plus(Object key, Object element) {
        Map<Object, Object> all = new HashMap<>(elements);
        all.put(key, element);
        return new RunContext(all);
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
