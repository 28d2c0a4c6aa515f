package unnamed;

/**
 * Scroll-offset rule over three floats, known to the code under three member names:
 * {@link #computeOffset} / {@link #compute} give the scroll distance that brings an item at
 * {@code offset} with {@code size} into a viewport of {@code containerSize} (SubtractOffset keeps
 * the item at a fixed inset), and {@link #adjustOffset} is the snapping form (ScrollAdjuster).
 * The default rule scrolls the least needed: nothing when the item is fully visible or covers the
 * whole viewport, else to the nearer edge.
 */
public interface StoreKey {
    /** The default rule. */
    StoreKey companion = new StoreKey() { };

    default float computeOffset(float offset, float size, float containerSize) {
        return compute(offset, size, containerSize);
    }

    default float compute(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) return 0f;
        if (offset < 0f && trailing > containerSize) return 0f;
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    default float adjustOffset(float offset, float size, float containerSize) {
        return compute(offset, size, containerSize);
    }
}
