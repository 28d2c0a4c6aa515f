package unnamed;

/** kotlin's shared empty list (see EmptyList), as some callers name it. */
public final class CollectionsJVM {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private CollectionsJVM() {
    }
}
