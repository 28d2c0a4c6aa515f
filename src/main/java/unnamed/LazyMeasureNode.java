/*
 * Layout modifier node that measures its child and sends the measured size and the constraints to
 * cacheLoader, which returns new anchors and a target value. These are then pushed into a
 * SwipeableDragState. The anchors are updated on every pass outside lookahead, and on a lookahead
 * pass only while needsRemeasure is false. Any lookahead pass then sets needsRemeasure, which
 * stays set until resetNeedsRemeasure clears it.
 */
package unnamed;

public final class LazyMeasureNode extends NodeBase implements LayoutModifier {
    public LookaheadScope lookaheadScope;
    public SwipeableDragState measureState;
    public ComposeLambda2 cacheLoader;
    public boolean needsRemeasure;

    @Override
    public final void resetNeedsRemeasure() {
        this.needsRemeasure = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        LayoutNode placeable = measurable.measure(constraints);
        if (!measureScope.isLookingAhead() || !this.needsRemeasure) {
            int width = placeable.width;
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = placeable.height & 0xFFFFFFFFL | (long) width << 32;
            // For example, a 3 by 5 placeable packs to 0x0000000300000005; the result is read as a
            // pair whose first item is the anchors and whose second is the target.
            PairHolder result = (PairHolder) this.cacheLoader.invoke(new LongKey(packedSize), new OffsetKey(constraints));
            SwipeableDragState sds = this.measureState;
            Object newAnchors = result.first;
            Object target = result.second;

            boolean sameAnchors = Collections2.safeEquals(sds.getAnchors(), newAnchors);
            // Nothing changes when the new anchors equal the current ones.
            if (!sameAnchors) {
                sds.anchorsState.setValue(newAnchors);
                OwnerLock lock = sds.velocityStore.lock;
                // tryLock does not wait: when the lock is already held, the target is only
                // recorded as pending.
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        float position = sds.getAnchors().positionOf(target);
                        // A NaN position means the target has no anchor, so the offset is left
                        // alone but the current value is still set.
                        if (!Float.isNaN(position)) {
                            FloatWriter.write(sds.anchorPositions, position);
                            sds.setPendingValue(null);
                        }
                        sds.setCurrentValue(target);
                    }
                    finally {
                        // Unlocking in finally keeps an exception from the anchor lookup from
                        // leaving the lock held.
                        lock.unlock(null);
                    }
                }
                if (!locked) {
                    sds.setPendingValue(target);
                }
            }
        }
        boolean remeasure = measureScope.isLookingAhead() || this.needsRemeasure;
        this.needsRemeasure = remeasure;
        int height = placeable.height;
        // Reports the child's size unchanged; placement is left to ActionHandler2, which receives
        // the scope, this node and the placeable.
        return measureScope.layout(placeable.width, height, MeasureAlignment.EMPTY, new ActionHandler2(measureScope, this, placeable, (byte) 10));
    }
}
