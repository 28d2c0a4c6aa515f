package unnamed;

/** CompositionLocalProvider as the home rails call it: content composed with value provided (see LocalProviders). */
public final class PagerHelper {
    private PagerHelper() {
    }

    public static void itemsRow(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
