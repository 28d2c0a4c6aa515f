package unnamed;

/** Composer calls of compiled layouts as PremiumScreensKt names them (see NodeUpdater). */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void commitKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return Effects.rememberSaveable(inputs, null, init, composer);
    }

    /** The app's vector icon at sizeDp square in the tint colour (contentDescription unused). */
    public static void icon(TextStyle3 icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed,
            int defaults) {
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT,
                Modifiers.size(EmptyModifier.INSTANCE, sizeDp).then(new IconButtons.VectorElement(icon, tint)));
    }
}
