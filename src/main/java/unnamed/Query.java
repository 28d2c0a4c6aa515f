package unnamed;

/**
 * Where a child's alignment line lies, computed by a block (Compose's AlignmentLineProvider.Block):
 * the block takes the measured child and answers the line's position in px.
 */
public final class Query {
    public final ComposeFunction block;

    public Query(ComposeFunction block) {
        this.block = block;
    }

    /** The alignment line's position in the measured child. */
    public int position(Object measured) {
        return ((Number) block.invoke(measured)).intValue();
    }
}
