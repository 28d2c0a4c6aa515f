/*
 * Layout node whose measured size is fixed when it is built, by packing the width and height into
 * one long. Every variant packs the size the same way and returns Integer.MIN_VALUE for any
 * alignment key. applyLayout does nothing for any variant. The variant byte only selects among
 * branches that currently behave alike.
 */
package unnamed;

public final class SizedLayoutNode extends LayoutNode {
    public final byte variant;

    public SizedLayoutNode(int width, int height, byte variant) {
        super();
        this.variant = variant;
        // Size is packed with the width in the high and the height in the low 32 bits
        switch (variant) {
            case 1:
                // The mask stops a negative height from filling the upper bits; for example, width
                // 3 and height 5 pack to 0x0000000300000005.
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            case 2:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            default:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
        }
    }

    private final void updateAlpha(long packed, float value, ComposeFunction block) {
    }

    private final void updateOffset(long packed, float value, ComposeFunction block) {
    }

    private final void updateScale(long packed, float value, ComposeFunction block) {
    }

    @Override
    public final int getIntrinsicSize(AlignmentKey alignmentKey) {
        switch (this.variant) {
            case 0:
                // All variants give Integer.MIN_VALUE for every alignment key.
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void applyLayout(long packed, float value, ComposeFunction block) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
