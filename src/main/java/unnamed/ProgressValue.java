package unnamed;

/** A stored watch position: position and duration in ms, and when it was saved. */
public final class ProgressValue {
    public final long position;
    public final long duration;
    public final long updatedAt;

    public ProgressValue(long position, long duration, long updatedAt) {
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }
}
