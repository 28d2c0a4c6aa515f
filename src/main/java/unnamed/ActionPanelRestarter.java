/*
 * Recomposition uses this object to run the action panel again. It calls
 * SourceComposables.ActionPanel with the view model and callbacks captured from the first call,
 * without reading anything new.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restarts SourceComposables.ActionPanel with the arguments it was called with; kind tells the
 * loading exit (0) from the normal one (1), both restart the same way.
 */
public final class ActionPanelRestarter implements ComposeLambda2 {
    public final MainViewModel viewModel;
    public final OneArgFunction revealed;
    public final OneArgFunction onDeleted;
    public final OneArgFunction onManage;
    public final NoArgFunction onTitleFocusRequested;
    public final int changed;
    public final byte kind;

    public ActionPanelRestarter(MainViewModel viewModel, OneArgFunction revealed, OneArgFunction onDeleted, OneArgFunction onManage,
            NoArgFunction onTitleFocusRequested, int changed, byte kind) {
        this.viewModel = viewModel;
        this.revealed = revealed;
        this.onDeleted = onDeleted;
        this.onManage = onManage;
        this.onTitleFocusRequested = onTitleFocusRequested;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags the runtime passes are not used. Only the changed value captured at the
        // original call goes through ChangedFlags.update, with its lowest bit set.
        SourceComposables.ActionPanel(ChangedFlags.update(changed | 1), onTitleFocusRequested, revealed, onDeleted, onManage,
                (Composer) composer, viewModel);
        return Unit.INSTANCE;
    }
}
