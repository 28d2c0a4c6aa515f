package unnamed;

/** The content colour local (LocalContentColor) as the icon and surface helpers name it (see NodeFactories.DEFAULT_FACTORY). */
public final class ProviderSource {
    public static final DefaultFactory instance = NodeFactories.DEFAULT_FACTORY;

    private ProviderSource() {
    }
}
