/* Stand-in for the Play services task (not served here): a result or an exception, once set. */
package com.google.android.gms.tasks;

public class Task {
    Object result;
    Exception exception;
    boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }
}
