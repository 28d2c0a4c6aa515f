/*
 * Holds the arguments of one consentSection call so that invoke can replay it with the composer it
 * is given. The kind byte picks which call to replay, and only kind 1 is handled.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.consentSection (kind 1) with the arguments it was called with. */
public final class ConsentRestarter implements ComposeLambda2 {
    public final boolean accepted;
    public final ComposeFunction onAcceptedChange;
    public final ComposeFunction onOpenDocument;
    public final int changed;
    public final byte kind;

    public ConsentRestarter(boolean accepted, ComposeFunction onAcceptedChange, ComposeFunction onOpenDocument, int changed, byte kind) {
        this.accepted = accepted;
        this.onAcceptedChange = onAcceptedChange;
        this.onOpenDocument = onOpenDocument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 1:
                // Bit 0 is set on the captured changed flags before Composer.updateChangedFlags
                // adjusts them for the replayed call.
                ComposeHelpers2.consentSection(accepted, onAcceptedChange, onOpenDocument, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                // Any other kind throws and names the kind, so a wrongly built instance fails when
                // it is restarted.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
