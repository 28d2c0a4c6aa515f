package unnamed;

/** Sizes of kotlinx's Semaphore: SEGMENT_SIZE waiting slots a segment (kotlinx's default 16). */
public final class SegmentCounter {
    public static final int SEGMENT_SIZE = 16;

    private SegmentCounter() {
    }
}
