package unnamed;

/** A child's own alignment across its Column or Row (ColumnScope.align): ParentDataElement with a cross alignment. */
public final class AlignModifier extends ParentDataElement {
    public AlignModifier(Alignment alignment) {
        super(0, true, alignment, null, false);
    }
}
