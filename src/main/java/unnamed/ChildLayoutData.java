package unnamed;

/**
 * What a child tells a Box, Row or Column about itself: its weight share of the main axis (0 =
 * none) and whether it must fill that share, its own cross-axis alignment, and, in a Box, its own
 * alignment and whether it takes the Box's size.
 */
public final class ChildLayoutData {
    public float weight;
    public boolean fill = true;
    public Alignment crossAlignment;
    public Alignment boxAlignment;
    public boolean matchParentSize;
    /** The alignment line this child is aligned by across a Row or Column (alignBy), or null. */
    public AlignmentKey alignmentLine;

    static ChildLayoutData of(Object data) {
        return data instanceof ChildLayoutData ? (ChildLayoutData) data : new ChildLayoutData();
    }
}
