package unnamed;

import java.util.concurrent.CompletableFuture;

/** A task still to be finished; whoever finishes it completes {@link #completion}, which tells those waiting on it. */
public final class PendingTask {
    public final CompletableFuture<Void> completion = new CompletableFuture<>();
}
