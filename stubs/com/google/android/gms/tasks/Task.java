// Stand-in for Play services' Task (not served by any registry): a task that is already complete.
package com.google.android.gms.tasks;

/** A completed task holding a result or an exception. */
public final class Task<T> implements unnamed.TaskResult {
    public final T result;
    public final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Calls the listener at once, since the task is complete. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
