package unnamed;

/**
 * LocalContext and LocalView: the host view's context and the host view itself, provided at the
 * root of every composition (see BaseComposeView); read outside a host they are null.
 */
public final class AndroidLocals {
    public static final ContextKey LOCAL_CONTEXT = new ContextKey(() -> null);
    public static final LocalKey localContext = LOCAL_CONTEXT;
    public static final CompositionLocal CONTEXT = LOCAL_CONTEXT;
    public static final CompositionLocal localView = new CompositionLocal(() -> null);

    private AndroidLocals() {
    }
}
