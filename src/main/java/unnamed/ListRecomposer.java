/*
 * Lets a restart re-run one of two terms composables: invoke casts the composer to Scope3, picks
 * the function by kind and passes the stored host, documents and changed flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts the terms screens with the arguments they were called with: kind 0 ComposeHelpers2.termsGate, kinds 1 and 2 termsUpdateScreen. */
public final class ListRecomposer implements ComposeLambda2 {
    public final PremiumViewModel host;
    public final java.util.List documents;
    public final int changed;
    public final byte kind;

    public ListRecomposer(PremiumViewModel host, java.util.List documents, int changed, byte kind) {
        this.host = host;
        this.documents = documents;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 0:
                // Bit 0 is set on the stored changed flags before updateChangedFlags, as Compose
                // does for a restarted call; the flags argument goes unused.
                ComposeHelpers2.termsGate(host, documents, scope, Composer.updateChangedFlags(changed | 1));
                break;
            case 1:
            case 2:
                ComposeHelpers2.termsUpdateScreen(host, documents, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                // Any other kind has no terms screen to restart, so it fails at once.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
