package unnamed;

/** A pointer handler's node with its measured size (width in the high 32 bits, height in the low 32). */
public final class MeasuredPlaceable implements MeasuredNode {
    public long measuredSize;
}
