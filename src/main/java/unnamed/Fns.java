package unnamed;

/** Helpers under one name; the runtime ones: the effects as PremiumScreensKt calls them (see Effects). */
public final class Fns {
    private Fns() {
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }

    /**
     * Modifier.clickable as the premium screens call it: bit 0 of defaults leaves enabled out (enabled);
     * the label is not used. The click runs the callback's no-argument call.
     */
    public static Modifier clickable(int defaults, Callback onClick, Combinable modifier, Object label, boolean enabled) {
        return Modifiers.clickable((Modifier) modifier, (defaults & 1) != 0 || enabled, () -> {
            if (onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
            } else {
                ((ValueSupplier) onClick).get();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
