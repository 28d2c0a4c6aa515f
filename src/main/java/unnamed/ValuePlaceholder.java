package unnamed;

/** mutableStateOf as ProfilesContentLambda names it. */
public final class ValuePlaceholder {
    private ValuePlaceholder() {
    }

    public static StateHolder mutableState(Object value) {
        return new StateHolder(value);
    }
}
