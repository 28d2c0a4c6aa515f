package unnamed;

/** The text context menu's toolbar provider: it keeps the function giving the coordinates its menus are placed against. */
public final class AttributeKey {
    public final ValueSupplier anchor;

    public AttributeKey(ValueSupplier anchor) {
        this.anchor = anchor;
    }
}
