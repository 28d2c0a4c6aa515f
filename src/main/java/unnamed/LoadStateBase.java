package unnamed;

/**
 * A pager's viewport hint as the hint-priority rule reads it (see ViewportHint): the page offsets of
 * the first and last presented item, and the items presented beyond the viewport towards a load.
 */
public abstract class LoadStateBase {
    public final int windowStart;
    public final int windowEnd;

    protected LoadStateBase(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public abstract int lengthFor(LoadType loadType);
}
