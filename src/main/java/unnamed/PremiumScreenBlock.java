package unnamed;

import kotlin.Unit;

/** Restart block chosen by kind; kind 14, the only one built, restarts PremiumScreensKt.PremiumScreen with the arguments it was called with. */
public final class PremiumScreenBlock implements ComposeLambda2 {
    public final PremiumViewModel premiumViewModel;
    public final Callback onBack;
    public final Callback onClose;
    public final int changed;
    public final byte kind;

    public PremiumScreenBlock(PremiumViewModel premiumViewModel, Callback onBack, Callback onClose, int changed, byte kind) {
        this.premiumViewModel = premiumViewModel;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PremiumScreensKt.PremiumScreen(premiumViewModel, onBack, onClose, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
