package unnamed;

/** CompositionLocalProvider of one value around content, as ContentRenderer names it (see LocalProviders). */
public final class NodeRenderer {
    private NodeRenderer() {
    }

    public static void render(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
