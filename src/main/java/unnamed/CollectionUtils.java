package unnamed;

/** mutableStateOf (under both names callers use) and rememberUpdatedState. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    /** A remembered state that holds the value of the latest composition. */
    public static StateHolder rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = new StateHolder(value);
            composer.updateRememberedValue(state);
        }
        StateHolder holder = (StateHolder) state;
        holder.setValue(value);
        return holder;
    }

    /** A read-only view of the map. */
    public static java.util.Map unmodifiableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
