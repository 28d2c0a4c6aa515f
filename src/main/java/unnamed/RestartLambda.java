package unnamed;

/**
 * Restart blocks that compose a group again with the arguments it had, with the force bit set.
 * Kind 17: a host view's Content; kind 8: a lazy list's item (ComposableItemList.content).
 */
public final class RestartLambda implements ComposeLambda2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public final int index;
    public final Object key;

    public RestartLambda(ComposeHostView host, int changed, byte kind) {
        this.target = host;
        this.changed = changed;
        this.kind = kind;
        this.index = 0;
        this.key = null;
    }

    public RestartLambda(ComputedValue list, int index, Object key, int changed, byte kind) {
        this.target = list;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 8) {
            ((ComputedValue) target).content(index, key, (Scope3) composer, changed | 1);
        } else {
            ((ComposeHostView) target).Content(changed | 1, (Scope3) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
