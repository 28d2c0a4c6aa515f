package unnamed;

/** Something whose pending work can be cancelled. */
public interface CancelHandle {
    void cancel();
}
