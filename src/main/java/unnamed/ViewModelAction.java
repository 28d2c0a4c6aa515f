package unnamed;

import java.util.Collections;

import kotlin.Unit;

/**
 * A settings row's click bound to the main view model; kind 1, "Refresh the sources and the guide",
 * syncs every enabled source again (channels and guide).
 */
public final class ViewModelAction implements Action {
    private final MainViewModel viewModel;
    private final byte kind;

    public ViewModelAction(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("ViewModelAction kind " + kind + " has no caller");
        }
        viewModel.resyncSources(Collections.emptySet(), done -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
