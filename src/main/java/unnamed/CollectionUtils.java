package unnamed;

/** mutableStateOf as ComposeHostView calls it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    /** A read-only view of the map. */
    public static java.util.Map unmodifiableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
