package unnamed;

/** A map from int keys to values, as the lazy layout's measure scope names it (see IntKeyedMap). */
public class IntObjectCache extends IntKeyedMap {
}
