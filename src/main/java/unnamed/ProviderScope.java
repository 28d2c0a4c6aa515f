package unnamed;

/** CompositionLocalProvider as SharedUtils calls it (see Composer.provide). */
public final class ProviderScope {
    private ProviderScope() {
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.provide(values, content, changed);
    }
}
