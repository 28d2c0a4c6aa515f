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

    /** The app's vector icon (every IconVector is a TextStyle3) at sizeDp square in the tint colour. */
    public static void icon(IconVector icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed,
            int defaults) {
        ComposeCalls.icon((TextStyle3) icon, contentDescription, sizeDp, tint, composer, changed, defaults);
    }
}
