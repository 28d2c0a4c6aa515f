package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A one-line title as a composable block (scope, composer, changed): a toggle chip's label
 * (AppTheme.ToggleChip, in labelLarge, padded 10dp wide) or the title item over a sectioned list
 * (in titleLarge, 8dp above and below); in the premium sheet's list (SubscriptionContent), the
 * error line (kind 3, bodyMedium in the error colour) and the status line (kind 4, bodySmall in the
 * status colour).
 */
public final class TitleContent implements Function3 {
    public final String text;
    public final SectionList sections;
    public final byte kind;

    public TitleContent(String text, byte kind) {
        this.text = text;
        this.sections = null;
        this.kind = kind;
    }

    public TitleContent(SectionList sections, String title) {
        this.text = title;
        this.sections = sections;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Typography typography = (Typography) composer.consume(TypographyLocals.localTypography);
        if (kind == 3 || kind == 4) {
            Texts.Text(text, null, kind == 3 ? AppColors.ERROR : AppColors.STATUS, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    kind == 3 ? typography.bodyMedium : typography.bodySmall, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
        boolean chip = kind == 5;
        Combinable modifier = chip ? FocusModifiers.padding(EmptyModifier.INSTANCE, 10.0f, 4.0f, 0)
                : FocusModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0);
        Texts.Text(text, modifier, chip ? 0L : TextColor.onBackground, 0L, null, 0L, 0L, 2, false, 1, 0, null,
                chip ? typography.labelLarge : typography.titleLarge, composer, 0, 3120, 55288);
        return Unit.INSTANCE;
    }
}
