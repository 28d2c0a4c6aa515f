package unnamed;

/**
 * A modifier node told its size each time its layout is measured (Compose's
 * LayoutAwareModifierNode.onRemeasured): width in the high 32 bits, height in the low.
 */
public interface ScrollAnimatorHost {
    void onScroll(long size);
}
