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
}
