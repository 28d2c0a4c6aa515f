package unnamed;

/** Composer calls of compiled layouts as SourceComposables names them (see NodeUpdater). */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Effects.rememberSaveable(inputs, saver, init, composer);
    }
}
