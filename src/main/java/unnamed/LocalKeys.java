package unnamed;

/** Composition-local keys as some widgets name them; CONTEXT_KEY is the host's LocalContext. */
public final class LocalKeys {
    public static final ContextKey CONTEXT_KEY = AndroidLocals.LOCAL_CONTEXT;

    /** The screen density (see DensityLocals). */
    public static final CompositionLocal density = DensityLocals.localDensity;
    /** The gesture timings; the platform's unless a caller provides others. */
    public static final CompositionLocal viewConfig = new CompositionLocal(() -> ViewConfig.PLATFORM);

    private LocalKeys() {
    }

    /** The text context menu's dropdown provider (a TrackedState), null when none is provided. */
    public static final ChildNodeFactory primaryKey = new ChildNodeFactory(() -> null, (byte) 0);
    /** The text context menu's toolbar provider (an AttributeKey), null when none is provided. */
    public static final ChildNodeFactory secondaryKey = new ChildNodeFactory(() -> null, (byte) 0);

    /** The bounds a node reads (a RawBounds), null when none are provided. */
    public static final CompositionLocal boundsKey = new CompositionLocal(() -> null);
}
