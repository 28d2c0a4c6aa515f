package unnamed;

/** State helpers as PlayerOverlayKt names them: mutableStateOf and rememberUpdatedState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    /** kotlin's mapOf(pairs) over the player's key pairs (see MapFactory.mapOf). */
    public static java.util.Map mapOfPairs(Pair2[] pairs) {
        return MapFactory.mapOf(pairs);
    }

    public static StateHolder rememberUpdated(Object value, Composer composer) {
        return CollectionUtils.rememberUpdated(value, composer);
    }
}
