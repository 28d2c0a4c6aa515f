package unnamed;

/** The composition local of the host's android Context under the name some effects read it by (see AndroidLocals). */
public final class ContextSlot {
    public static final ContextKey KEY = AndroidLocals.LOCAL_CONTEXT;

    private ContextSlot() {
    }
}
