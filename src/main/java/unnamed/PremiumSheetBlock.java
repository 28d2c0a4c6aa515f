/*
 * Keeps the sheet's view model, both callbacks and the changed mask so invoke can call
 * PremiumSheet again. It casts the composer argument to Composer and ignores the second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PremiumScreensKt.PremiumSheet with the arguments it was called with. */
public final class PremiumSheetBlock implements ComposeLambda2 {
    public final PremiumViewModel premiumViewModel;
    public final Callback onBack;
    public final Callback onClose;
    public final int changed;

    public PremiumSheetBlock(PremiumViewModel premiumViewModel, Callback onBack, Callback onClose, int changed) {
        this.premiumViewModel = premiumViewModel;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The mask gets its lowest bit set before Composer.updateChangedFlags adjusts it.
        PremiumScreensKt.PremiumSheet(premiumViewModel, onBack, onClose, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
