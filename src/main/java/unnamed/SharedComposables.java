package unnamed;

/** Helpers under one name: kotlin's index-overflow failure of an indexed loop (see CollectionFactory). */
public final class SharedComposables {
    private SharedComposables() {
    }

    public static void throwIndexOverflow() {
        CollectionFactory.throwIndexOverflow();
    }
}
