package unnamed;

/** Told when a Play services task completes. */
public interface ResultCallback {
    void update(TaskResult result);
}
