package unnamed;

/** Told when a Play services task completes, with how it ended. */
public interface CompletionListener {
    void update(TaskOutcome result);
}
