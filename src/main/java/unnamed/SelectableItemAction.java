package unnamed;

/** The click of one item of a choice list: hands the item's index to the list's onSelect. kind is the compiled variant. */
public final class SelectableItemAction implements ValueSupplier {
    public final ComposeFunction onSelect;
    public final int index;
    public final byte kind;

    public SelectableItemAction(ComposeFunction onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onSelect.invoke(index);
        return UnitValue.INSTANCE;
    }
}
