package unnamed;

/** The content colour local (LocalContentColor) as the Material surface names it (see NodeFactories.DEFAULT_FACTORY). */
public final class ColorLocal {
    public static final DefaultFactory contentColor = NodeFactories.DEFAULT_FACTORY;

    private ColorLocal() {
    }
}
