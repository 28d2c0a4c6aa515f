package unnamed;

/** How far a stream was watched: position and duration in milliseconds, and when it was saved. */
public class ChannelProgress {
    public final long positionMs;
    public final long durationMs;
    public final long updatedAtMs;

    public ChannelProgress(long positionMs, long durationMs, long updatedAtMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAtMs = updatedAtMs;
    }
}
