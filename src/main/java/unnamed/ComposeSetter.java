package unnamed;

/** Composer calls of compiled layouts under another name: node property sets, the node check, rememberSaveable. */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static void setNodeValue(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void commit(Composer composer) {
        composer.reconcileNode();
    }

    public static void markNodeUpdated(Composer composer) {
        composer.reconcileNode();
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return Effects.rememberSaveable(inputs, null, init, composer);
    }

    public static Object rememberSaveableWithSaver(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Effects.rememberSaveable(inputs, saver, init, composer);
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    /** The type scale the theme provides (TypographyLocals). */
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.LOCAL);
    }

    /** The app's vector icon at sizeDp square in the tint colour (see ComposeCalls.icon). */
    public static void icon(IconVector icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed,
            int defaults) {
        ComposeCalls.icon((TextStyle3) icon, contentDescription, sizeDp, tint, composer, changed, defaults);
    }
}
