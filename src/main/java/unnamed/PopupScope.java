/*
 * Holds a composable call's three arguments and its changed mask so the call can be run again.
 * Invoke casts the composer to Scope3 and the stored arguments to the types the chosen target
 * takes, then dispatches on kind.
 */
package unnamed;

import kotlin.Unit;

/** Restarts a popup with the arguments it was called with: kind 0 ComposeHelpers2.handlePopup, kind 9 documentScreen. */
public final class PopupScope implements ComposeLambda2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public PopupScope(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 0:
                // The lowest bit is set on the saved mask before Composer.updateChangedFlags; the
                // second invoke argument is never read.
                ComposeHelpers2.handlePopup((MenuState) first, (MenuState2) second, (ComposeConfig) third, scope, Composer.updateChangedFlags(changed | 1));
                break;
            case 9:
                ComposeHelpers2.documentScreen((PremiumViewModel) first, (String) second, (ValueSupplier) third, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                // Any kind other than 0 or 9 fails, e.g. kind 3 throws IllegalStateException with
                // the message "kind 3".
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
