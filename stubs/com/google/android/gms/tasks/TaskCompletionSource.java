/* Stand-in for the Play services task source (not served here): completes its task once. */
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public synchronized boolean trySetResult(Object result) {
        if (task.complete) {
            return false;
        }
        task.result = result;
        task.complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception exception) {
        if (task.complete) {
            return false;
        }
        task.exception = exception;
        task.complete = true;
        return true;
    }
}
