package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a Play services task: with a result, or failed with an exception; the first completion counts. */
public final class TaskCompletionSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public boolean trySetResult(Object result) {
        return task.complete(result);
    }

    public boolean trySetException(Exception exception) {
        return task.completeExceptionally(exception);
    }
}
