package unnamed;

/** Node updates as ComposeWidgets names them (see NodeUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void reconcileKeyHash(Composer composer) {
        composer.reconcileNode();
    }
}
