package unnamed;

/** kotlin's shared empty set (see EmptySet), as some callers name it. */
public final class EmptySetHolder {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
