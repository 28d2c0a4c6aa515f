package unnamed;

/** mutableStateOf as ComposeHostView calls it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }
}
