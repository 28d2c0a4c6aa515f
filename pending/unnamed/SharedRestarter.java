package unnamed;

import kotlin.Unit;

/** Restarts SourceComposables.ExpiryNotice (kind 24) with the arguments it was called with. */
public final class SharedRestarter implements ComposeLambda2 {
    public final byte kind;
    public final int changed;
    public final SourceItem source;
    public final NoArgFunction onManage;

    public SharedRestarter(byte kind, int changed, SourceItem source, NoArgFunction onManage) {
        this.kind = kind;
        this.changed = changed;
        this.source = source;
        this.onManage = onManage;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SourceComposables.ExpiryNotice(source, onManage, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
