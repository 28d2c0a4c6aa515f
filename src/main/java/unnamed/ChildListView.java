package unnamed;

/** A layout node's children as a read-only view over the list that holds them (backing). */
public final class ChildListView {
    public final ElementList backing;

    public ChildListView(ElementList backing) {
        this.backing = backing;
    }
}
