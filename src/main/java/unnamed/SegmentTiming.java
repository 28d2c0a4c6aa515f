package unnamed;

/** Segment information of a DASH representation (media3 SegmentBase): initialization range and time base. */
public class SegmentTiming {
    public final ByteRange initialization;
    public final long timescale;
    public final long presentationTimeOffset;

    public SegmentTiming(ByteRange initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /** The initialization range for the representation, null when there is none. */
    public ByteRange initializationFor(TrackSummary representation) {
        return initialization;
    }
}
