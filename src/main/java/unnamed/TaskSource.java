package unnamed;

/** A source of deferred work: its {@link #parent} signal completes when the work is done. */
public interface TaskSource {
    CompletionSignal parent();
}
