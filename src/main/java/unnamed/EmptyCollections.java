package unnamed;

/** The shared empty list (see EmptyList), as some screens name it. */
public final class EmptyCollections {
    public static final EmptyList LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
