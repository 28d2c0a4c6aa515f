package unnamed;

/**
 * Restart blocks that compose a group again with the arguments it had. Kind 17: a host view's
 * Content, with the force bit set.
 */
public final class RestartLambda implements ComposeLambda2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public RestartLambda(ComposeHostView host, int changed, byte kind) {
        this.target = host;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((ComposeHostView) target).Content(changed | 1, (Scope3) composer);
        return kotlin.Unit.INSTANCE;
    }
}
