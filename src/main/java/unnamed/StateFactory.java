package unnamed;

/** State helpers as PlayerOverlayKt names them: mutableStateOf and rememberUpdatedState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    public static StateHolder rememberUpdated(Object value, Composer composer) {
        return CollectionUtils.rememberUpdated(value, composer);
    }
}
