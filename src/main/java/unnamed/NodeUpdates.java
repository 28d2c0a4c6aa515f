package unnamed;

/** Node updates as ScreenContentLambda names them (see NodeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyPending(Composer composer) {
        composer.reconcileNode();
    }
}
