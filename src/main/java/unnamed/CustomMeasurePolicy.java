/*
 * Measure policy whose behavior is picked by the kind byte. Kind 0 only passes a layout direction
 * to a popup host view and takes no space. Any other kind lays out at the maximum constraints.
 * Children without MeasureAlignment parent data are measured and placed at rects read from a
 * supplier. Children with that parent data are mapped through a helper, and both results go to the
 * placement block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CustomMeasurePolicy implements MeasurePolicy {
    /**
     * 0 selects the popup-direction branch; what particles and other hold depends on this value.
     */
    public final byte kind;
    public final Object particles;
    public final Object other;

    public CustomMeasurePolicy(Object particles, Object other, byte b) {
        this.kind = b;
        this.particles = particles;
        this.other = other;
    }

    @Override
    public final MeasureResult measure(MeasureScope df, List children, long l) {
        byte kind = this.kind;
        EmptyMap empty = EmptyMap.INSTANCE;
        Object particles = this.particles;
        Object other = this.other;
        switch (kind) {
            case 0:
                ((PopupHostView) particles).setParentLayoutDirection((LayoutDirection) other);
                return df.layout(0, 0, empty, new PlacementBlock((byte) 10));
            default:
                {
                    // children without inline-content parent data are placed at the supplied rects
                    int size = children.size();
                    ArrayList measurables = new ArrayList<>(size);
                    int count = children.size();
                    for (int i = 0; i < count; i++) {
                        Object child = children.get(i);
                        // Order is kept, so index i in measurables is the i-th child without
                        // MeasureAlignment data, and it pairs with entry i in rects.
                        if (!(((Measurable) child).getParentData() instanceof MeasureAlignment)) {
                            measurables.add(child);
                        }
                    }
                    List rects = (List) ((ValueSupplier) other).get();
                    ArrayList placements;
                    if (rects != null) {
                        int rectCount = rects.size();
                        placements = new ArrayList<>(rectCount);
                        int total = rects.size();
                        for (int i = 0; i < total; i++) {
                            FocusRequester rect = (FocusRequester) rects.get(i);
                            PairHolder pairHolder;
                            // A null rect skips its child, but the index still advances, so later
                            // rects stay paired with their own children. Each non-null rect at
                            // index i needs a child at that index. For example, left 10.6, top
                            // 4.2, right 50.2 and bottom 24.9 give size limits of floor(39.6)=39
                            // by floor(20.7)=20 at position (11, 4).
                            if (rect != null) {
                                float top = rect.top;
                                float left = rect.left;
                                Placeable placeable = ((Measurable) measurables.get(i))
                                        .measure(Constraints.create(0, (int) (float) Math.floor(rect.right - left), 0,
                                        (int) (float) Math.floor(rect.bottom - top), 5));
                                int x = Math.round(left);
                                // Packs the rounded position with x in the high 32 bits and y in
                                // the low 32 bits. Masking y keeps a negative y from filling the
                                // high bits.
                                long position = Math.round(top) & 0xffffffffL | (long) x << 32;
                                IntOffset offset = new IntOffset(position);
                                pairHolder = new PairHolder(placeable, offset);
                            } else {
                                pairHolder = null;
                            }
                            if (pairHolder != null) {
                                placements.add(pairHolder);
                            }
                        }
                    } else {
                        // When the supplier returns no list, placements stays null rather than
                        // empty.
                        placements = null;
                    }
                    int inlineSize = children.size();
                    ArrayList inlineMeasurables = new ArrayList<>(inlineSize);
                    int inlineCount = children.size();
                    for (int i = 0; i < inlineCount; i++) {
                        Object child = children.get(i);
                        if (((Measurable) child).getParentData() instanceof MeasureAlignment) {
                            inlineMeasurables.add(child);
                        }
                    }
                    ArrayList mapped = ValueSupplierHelpers.mapToBoundsIfEnabled(inlineMeasurables, (ValueSupplier) particles);
                    return df.layout(
                            ConstraintsKt.maxWidth(l),
                            ConstraintsKt.maxHeight(l),
                            empty,
                            new LayoutBlock(placements, mapped, (byte) 26));
                }
        }
    }
}
