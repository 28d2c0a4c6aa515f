package unnamed;

/** The shared empty item set. */
public final class ItemSets {
    public static final ItemSet EMPTY = new ItemSet();

    private ItemSets() {
    }
}
