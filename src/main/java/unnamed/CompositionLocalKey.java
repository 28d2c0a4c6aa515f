package unnamed;

/** A composition local's key as the theme names it (see CompositionLocal). */
public interface CompositionLocalKey {
}
