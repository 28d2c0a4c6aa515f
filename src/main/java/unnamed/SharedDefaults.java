package unnamed;

/**
 * The one shared defaults object that CompositionLocalDefaults (kind 26) hands out, made on first
 * use by LazyDefaults.SHARED; callers only hold it.
 */
public final class SharedDefaults {
}
