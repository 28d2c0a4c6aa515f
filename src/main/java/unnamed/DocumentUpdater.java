package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.documentDialog (kind 1) with the arguments it was called with. */
public final class DocumentUpdater implements ComposeLambda2 {
    public final PremiumViewModel host;
    public final String document;
    public final ValueSupplier onClose;
    public final int changed;
    public final byte kind;

    public DocumentUpdater(PremiumViewModel host, String document, ValueSupplier onClose, int changed, byte kind) {
        this.host = host;
        this.document = document;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 1:
                ComposeHelpers2.documentDialog(host, document, onClose, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
