package unnamed;

import java.util.List;

/**
 * A Row's or Column's cross-axis alignment by an alignment line of the child (Compose's
 * CrossAxisAlignment.Relative): the child is placed so that its line, found by the provider,
 * sits on the line of the siblings.
 */
public final class CrossAxis extends ComposeHelpers2 {
    /** Compose's AlignmentLine.Unspecified: the child has no such line. */
    private static final int UNSPECIFIED = Integer.MIN_VALUE;

    public final Query provider;

    public CrossAxis(Query provider) {
        this.provider = provider;
    }

    /** The child's alignment line position. */
    @Override
    public Integer lookupValue(LayoutNodeBase node) {
        return provider.position(node);
    }

    /**
     * The child's cross-axis offset in a line of size px whose siblings' alignment line lies at
     * before px: the child's line is moved there (from the far side when right to left); a child
     * without the line sits at 0.
     */
    @Override
    public int measureSize(int size, int before, LayoutDirection layoutDirection, LayoutNodeBase node, int index) {
        int line = provider.position(node);
        if (line == UNSPECIFIED) {
            return 0;
        }
        int offset = before - line;
        return layoutDirection == LayoutDirection.Rtl ? size - offset : offset;
    }

    /** An alignment has no list to load. */
    @Override
    public List fetchItems(String query, List items) {
        throw new UnsupportedOperationException("CrossAxis is an alignment, not a list loader");
    }
}
