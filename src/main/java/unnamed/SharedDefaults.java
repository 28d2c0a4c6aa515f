package unnamed;

/**
 * The one shared defaults object that CompositionLocalDefaults (kind 26) hands out, made on first
 * use by LazyDefaults.SHARED; callers only hold it.
 */
public final class SharedDefaults {
    /** The per-thread value map with no thread in it, where every ThreadStore of kind 11 starts. */
    public static final ThreadValueMap emptyThreadMap = new ThreadValueMap(0, new long[0], new Object[0]);
}
