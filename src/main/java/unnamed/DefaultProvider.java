package unnamed;

/**
 * The default value of the composition local LocalsHolder.DEFAULT_FACTORY (CompositionLocalDefaults kind 27):
 * the default indication of clickables (SourceFactory.defaultScope names the same local). Being an
 * indication node factory (Transformer2), clickables remember no interaction source for it; its node
 * draws nothing, as clickables in this kit draw no press or focus overlay of their own.
 */
public final class DefaultProvider implements Transformer2 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }

    @Override
    public LifecycleCallbacks transform(TransformSource source) {
        return new LifecycleCallbacks() {
        };
    }
}
