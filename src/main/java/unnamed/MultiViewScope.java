/*
 * When the composer calls invoke, it casts the composer object to Scope3 and runs
 * ComposeHelpers2.multiViewScreen again with the fields captured at construction. All four valid
 * kinds take the same path.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.multiViewScreen (kinds 0 to 3, one for each of its returns) with the arguments it was called with. */
public final class MultiViewScope implements ComposeLambda2 {
    public final MainViewModel viewModel;
    public final boolean tv;
    public final ValueSupplier onBack;
    public final ComposeFunction onExpandedChange;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public MultiViewScope(MainViewModel viewModel, boolean tv, ValueSupplier onBack, ComposeFunction onExpandedChange, int changed, int defaults, byte kind) {
        this.viewModel = viewModel;
        this.tv = tv;
        this.onBack = onBack;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The flags argument of invoke is ignored. The stored changed word gets its lowest
                // bit set before Composer.updateChangedFlags adjusts it, and defaults is passed on
                // unchanged.
                ComposeHelpers2.multiViewScreen(viewModel, tv, onBack, onExpandedChange, scope, Composer.updateChangedFlags(changed | 1), defaults);
                break;
            default:
                // Any kind outside 0 to 3 throws, with the bad kind in the message.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
