package unnamed;

import kotlin.Unit;

/**
 * The trailing content of the home screen's start card ("Build your home screen", ScreenLambda kind
 * 1), shown while no favourite channel gives the live row (kind 3): the row's own "See all" action
 * as a button, which opens the channels to pick favourites from.
 */
public final class SeeAllContent implements PainterFactory, ComposeLambda2 {
    public final ValueSupplier onSeeAll;
    public final byte kind;

    public SeeAllContent(ValueSupplier onSeeAll, byte kind) {
        this.onSeeAll = onSeeAll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            AppTheme.SwitchSettingItem(Localizer.localized("Tout voir", "See all"), null, false, Icons.CHANNELS, false, onSeeAll, composer, 0, 22);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
