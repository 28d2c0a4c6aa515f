package unnamed;

/** The compound key hash set of compiled layouts as SourceComposables names it (see Composer.set). */
public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
