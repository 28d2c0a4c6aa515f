package unnamed;

import kotlin.Unit;

/**
 * The content of the premium screen's first consent box (kind 6): the acceptance of the terms of
 * sale, and under it a link that opens them through {@code openTerms} (its no-argument call).
 */
public final class LinkContentLambda implements ComposeLambda2 {
    public final Callback openTerms;
    public final byte kind;

    public LinkContentLambda(Callback openTerms, byte kind) {
        this.openTerms = openTerms;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        Texts.text(L10n.localized("J\u2019ai lu et j\u2019accepte les Conditions g\u00e9n\u00e9rales de vente.", "I have read and accept the Terms of sale."), null,
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
        Modifier link = Fns.clickable(15, openTerms, EmptyModifier.INSTANCE, null, false);
        Texts.text(L10n.localized("Lire les CGV", "Read the Terms of sale"), link, AppColors.ACCENT_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                typography.bodySmall, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
