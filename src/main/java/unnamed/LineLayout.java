/*
 * Measure result for one line of items. It forwards size, alignment lines, rulers, blocks and
 * placement to the wrapped delegate, and adds the scroll state around them: the anchor item,
 * indices, counts, sizes and the visible items. copyShifted tries to apply a main-axis shift by
 * moving each scrollable item's offsets in place and returning a new result, or returns null when
 * the shift cannot be applied. getPackedSize packs the delegate's width and height into one long.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class LineLayout extends MeasureResult {
    public final int afterCount;
    public final LayoutItem anchor;
    public final int beforeCount;
    public final float crossSpacing;
    public final int crossSize;
    public final Density density;
    public final int index;
    public final int lineCount;
    public final int lineIndex;
    public final List items;
    public final LookaheadScope lookahead;
    public final int mainSize;
    public final boolean locked;
    public final long offset;
    public final MeasureResult delegate;
    public final boolean reversed;
    public final CoroutineScope session;
    public final float spacing;

    public LineLayout(LayoutItem anchor, int index, boolean reversed, float spacing, MeasureResult delegate, float crossSpacing, boolean locked, CoroutineScope session, Density density, long offset, int lineCount, List items, int mainSize, int crossSize, int lineIndex, LookaheadScope lookahead, int beforeCount, int afterCount) {
        this.anchor = anchor;
        this.index = index;
        this.reversed = reversed;
        this.spacing = spacing;
        this.delegate = delegate;
        this.crossSpacing = crossSpacing;
        this.locked = locked;
        this.session = session;
        this.density = density;
        this.offset = offset;
        this.lineCount = lineCount;
        this.items = items;
        this.mainSize = mainSize;
        this.crossSize = crossSize;
        this.lineIndex = lineIndex;
        this.lookahead = lookahead;
        this.beforeCount = beforeCount;
        this.afterCount = afterCount;
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    @Override
    public final ComposeFunction getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public final LayoutBlock getPrimaryBlock() {
        return this.delegate.getPrimaryBlock();
    }

    @Override
    public final LayoutBlock getSecondaryBlock() {
        return this.delegate.getSecondaryBlock();
    }

    /**
     * Returns null, leaving every item untouched, in any of these cases: the result is locked, it
     * has no items or no anchor, the new index (index - deltaMainAxis) falls outside 0 to the
     * anchor's main size with spacings, the first or last item is not scrollable, or the shift
     * would use up the room left at that end.
     */
    public final LineLayout copyShifted(int deltaMainAxis, boolean updateIndices) {
        if (!this.locked) {
            List items = this.items;
            if (!items.isEmpty()) {
                LayoutItem anchor = this.anchor;
                if (anchor != null) {
                    int anchorSize = anchor.mainAxisSizeWithSpacings();
                    int newIndex = this.index - deltaMainAxis;
                    if (newIndex >= 0 && newIndex < anchorSize) {
                        LayoutItem firstItem = (LayoutItem)CollectionUtils.first(items);
                        LayoutItem lastItem = (LayoutItem)CollectionUtils.last(items);
                        if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
                            int firstOffset = firstItem.offset;
                            int crossSize = this.crossSize;
                            int mainSize = this.mainSize;
                            if (deltaMainAxis < 0) {
                                // A backward shift needs room beyond the edges. With mainSize 100,
                                // a first item 60 long at offset 50 and a large enough last item,
                                // the minimum is 10, so a delta of -10 gives null and -9 passes.
                                if (Math.min(firstItem.mainAxisSizeWithSpacings() + firstOffset - mainSize, lastItem.mainAxisSizeWithSpacings() + lastItem.offset - crossSize) <= -deltaMainAxis) {
                                    return null;
                                }
                            } else if (Math.min(mainSize - firstOffset, crossSize - lastItem.offset) <= deltaMainAxis) {
                                return null;
                            }

                            int itemCount = items.size();

                            for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
                                LayoutItem item = (LayoutItem)items.get(itemIndex);
                                boolean vertical = item.vertical;
                                int[] offsets = item.placeableOffsets;
                                if (!item.nonScrollable) {
                                    // Items are changed in place, so this result and the returned
                                    // copy share the shifted items.
                                    item.offset = item.offset + deltaMainAxis;
                                    int offsetCount = offsets.length;

                                    for (int offsetIndex = 0; offsetIndex < offsetCount; ++offsetIndex) {
                                        // placeableOffsets holds x, y pairs; vertical items shift
                                        // the odd (y) slots and others the even (x) slots, so
                                        // vertical [0, 40, 0, 80] with delta 5 becomes [0, 45, 0,
                                        // 85].
                                        int parity = offsetIndex & 1;
                                        if (vertical && parity != 0 || !vertical && parity == 0) {
                                            offsets[offsetIndex] += deltaMainAxis;
                                        }
                                    }

                                    if (updateIndices) {
                                        int placeableCount = item.placeables.size();

                                        for (int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                                            item.animator.getAnimation(placeableIndex, item.key);
                                        }
                                    }
                                }
                            }

                            // The copy takes the new index, is marked reversed if it already was
                            // or the delta is positive, and stores the delta in the spacing slot;
                            // every other field is carried over.
                            return new LineLayout(this.anchor, newIndex, this.reversed || deltaMainAxis > 0, (float)deltaMainAxis, this.delegate, this.crossSpacing, this.locked, this.session, this.density, this.offset, this.lineCount, items, this.mainSize, this.crossSize, this.lineIndex, this.lookahead, this.beforeCount, this.afterCount);
                        }
                    }
                }
            }

        }
        return null;
    }

    public final long getPackedSize() {
        MeasureResult delegate = this.delegate;
        // Width goes in the high 32 bits and height in the low 32 bits, masked so a negative
        // height cannot spill into the width: 1080 by 1920 packs as (1080L << 32) | 1920.
        return (long)delegate.getHeight() & 4294967295L | (long)delegate.getWidth() << 32;
    }
}
