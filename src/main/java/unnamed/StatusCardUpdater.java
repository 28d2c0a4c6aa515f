/*
 * Holds the arguments of one call to a text panel and, when invoked with a composer, calls that
 * panel again with them. The public constructors fix what `second` holds: a sub line or a
 * modifier.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restarts one of two text panels with the arguments it was called with, by kind: 0
 * ComposeUiComponents.showStatusCard (line, sub line), 1 showCaption (text, modifier).
 */
public final class StatusCardUpdater implements ComposeLambda2 {
    public final String text;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public StatusCardUpdater(String text, String sub, boolean loading, int changed, int defaults, byte kind) {
        this(text, (Object) sub, loading, changed, defaults, kind);
    }

    public StatusCardUpdater(String text, Combinable modifier, boolean accent, int changed, int defaults, byte kind) {
        this(text, (Object) modifier, accent, changed, defaults, kind);
    }

    /**
     * Both public constructors end here. `second` is stored untyped, so `kind` must match what was
     * passed: `invoke` casts `second` to the type that `kind` implies.
     */
    private StatusCardUpdater(String text, Object second, boolean flag, int changed, int defaults, byte kind) {
        this.text = text;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Kind 0 casts `second` to String; any other kind casts it to Combinable.
        if (kind == 0) {
            // The stored `changed` is used and the `flags` argument is ignored. Bit 1 is ORed in
            // before `updateChangedFlags`; for example, 6 becomes 7.
            ComposeUiComponents.showStatusCard(text, (String) second, flag, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        } else {
            ComposeUiComponents.showCaption(text, (Combinable) second, flag, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
