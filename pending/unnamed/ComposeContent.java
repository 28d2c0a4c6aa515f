/*
 * Holds every argument of one BitUtil.render call so the call can be replayed later. The
 * constructor stores the arguments. Each invoke casts its first argument to Scope3, refreshes the
 * two change-flag words and calls render with the stored values in constructor order. The second
 * invoke argument is not read, and the result is always Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ComposeContent implements ComposeFunction {
    public final Combinable $topBar;
    public final int $$changed;
    public final int $$changed1;
    public final ListenerHolder $bottomBar;
    public final float $snackbarHeight;
    public final NodeFlags $snackbarHostState;
    public final DefaultValueProvider $floatingActionButton;
    public final Owner $floatingActionButtonPosition;
    public final Callback $containerColor;
    public final NodeFlags $contentColor;
    public final ComposeConfig $contentColor$1;
    public final StateHolder $contentWindowInsets;
    public final VolumeFader $content;
    public final boolean whiteSpaceExpanded;

    /**
     * Parameters arrive in render's order, not field order: the second goes to
     * $floatingActionButtonPosition and the third to $contentWindowInsets, and invoke passes them
     * back in that same order.
     */
    public ComposeContent(Combinable combinable, Owner owner, StateHolder stateHolder, VolumeFader volumeFader, boolean z, ListenerHolder listenerHolder, float f, NodeFlags nodeFlags, DefaultValueProvider defaultValueProvider, Callback callback, NodeFlags nodeFlags2, ComposeConfig composeConfig, int i, int i2) {
        $topBar = combinable;
        $floatingActionButtonPosition = owner;
        $contentWindowInsets = stateHolder;
        $content = volumeFader;
        whiteSpaceExpanded = z;
        $bottomBar = listenerHolder;
        $snackbarHeight = f;
        $snackbarHostState = nodeFlags;
        $floatingActionButton = defaultValueProvider;
        $containerColor = callback;
        $contentColor = nodeFlags2;
        $contentColor$1 = composeConfig;
        $$changed = i;
        $$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        Scope3 scope = (Scope3) composer;
        // Only the first flag word gets its lowest bit set before updateChangedFlags; the second
        // word is passed as stored.
        int changed = BitUtil.updateChangedFlags($$changed | 1);
        int changed1 = BitUtil.updateChangedFlags($$changed1);
        BitUtil.render($topBar, $floatingActionButtonPosition, $contentWindowInsets, $content, whiteSpaceExpanded, $bottomBar, $snackbarHeight, $snackbarHostState, $floatingActionButton, $containerColor, $contentColor, $contentColor$1, scope, changed, changed1);
        return Unit.INSTANCE;
    }
}
