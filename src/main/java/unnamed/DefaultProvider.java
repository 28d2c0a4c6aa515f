package unnamed;

/** The default value of the composition local LocalsHolder.DEFAULT_FACTORY (CompositionLocalDefaults kind 27). */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
