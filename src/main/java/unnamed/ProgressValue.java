package unnamed;

/**
 * A stored watch position: position and duration in ms, and when it was saved ({@link ChannelProgress}
 * under the progress store's names).
 */
public final class ProgressValue extends ChannelProgress {
    public final long position;
    public final long duration;
    public final long updatedAt;

    public ProgressValue(long position, long duration, long updatedAt) {
        super(position, duration, updatedAt);
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }
}
