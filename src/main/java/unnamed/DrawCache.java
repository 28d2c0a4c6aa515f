package unnamed;

/** A reusable drawing target for scratch bitmaps: its parameters in {@link #state}. */
public final class DrawCache {
    public final DrawParams state = new DrawParams();

    /** The packed size being drawn into (width float bits high, height low). */
    public long computeSize() {
        return state.sizeKey;
    }
}
