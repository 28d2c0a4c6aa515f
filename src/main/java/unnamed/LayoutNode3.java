package unnamed;

/** A placed layout node: where a point of its own (x float bits high, y low) lies in the root's coordinates. */
public interface LayoutNode3 {
    long placementOffset(long local);
}
