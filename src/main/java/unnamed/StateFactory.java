package unnamed;

/**
 * State helpers as PlayerOverlayKt names them: mutableStateOf and rememberUpdatedState. An instance
 * is the function reading a state (kind 6: the text context menu's anchor coordinates).
 */
public final class StateFactory implements ValueSupplier {
    public final MutableState state;
    public final byte kind;

    public StateFactory(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return state.getValue();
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
