package unnamed;

/** Node updates as ScreenContentLambda names them (see NodeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    /** Sets the compound key hash on the node just started (see ComposerHelpers.applyCompositeKeyHash). */
    public static void setHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    public static void applyPending(Composer composer) {
        composer.reconcileNode();
    }
}
