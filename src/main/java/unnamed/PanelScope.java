/*
 * Keeps every argument of one homeScreen call so the composable can be run again. invoke passes
 * its first argument on as the scope and calls homeScreen with the stored values.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.homeScreen (kinds 0 and 1, one for each of its returns) with the arguments it was called with. */
public final class PanelScope implements ComposeLambda2 {
    public final MainViewModel viewModel;
    public final ComposeFunction onChannel;
    public final ComposeFunction onProgram;
    public final ValueSupplier onOpenMenu;
    public final int changed;
    public final byte kind;

    public PanelScope(MainViewModel viewModel, ComposeFunction onChannel, ComposeFunction onProgram, ValueSupplier onOpenMenu, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
        this.onOpenMenu = onOpenMenu;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The first argument must be a Scope3, or the cast throws ClassCastException; the flags
        // argument is not read.
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 0:
            case 1:
                // Bit 0 is set on the stored flags before updateChangedFlags.
                ComposeHelpers2.homeScreen(viewModel, onChannel, onProgram, onOpenMenu, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                // Any other kind fails, naming it; kind 2 throws "kind 2".
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
