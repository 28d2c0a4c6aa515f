package unnamed;

/** The Box scope (see AlignScope), as some screens name it. */
public final class BoxScopes {
    public static final AlignScope scope = AlignScope.INSTANCE;
    public static final AlignScope INSTANCE = AlignScope.INSTANCE;

    private BoxScopes() {
    }
}
