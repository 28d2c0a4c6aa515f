package unnamed;

/** The compound key hash set of compiled layouts as ComposableAction names it (see Composer.set). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
