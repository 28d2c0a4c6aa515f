package unnamed;

/** The host's Android context local under the name some screens use (see AndroidLocals). */
public final class Locals {
    public static final CompositionLocal CONTEXT = AndroidLocals.LOCAL_CONTEXT;

    private Locals() {
    }
}
