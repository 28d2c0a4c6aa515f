package unnamed;

/** Composition-local keys as some widgets name them; CONTEXT_KEY is the host's LocalContext. */
public final class LocalKeys {
    public static final ContextKey CONTEXT_KEY = AndroidLocals.LOCAL_CONTEXT;

    private LocalKeys() {
    }
}
