package unnamed;

import java.util.List;

/**
 * The main screen's settings page (screen mode 1): the saved sources, each opening its own source
 * screen (onSelectSource gets its id), a button to add a source (onAddSource), sign out, and Back
 * to the home screen (onBack).
 */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void settingsContent(PremiumViewModel premiumViewModel, MainViewModel mainViewModel, ValueSupplier onBack,
            ValueSupplier onAddSource, ComposeFunction onSelectSource, Scope3 composer, int changed) {
        composer.startReplaceGroup(0x41636353);
        UiHelpers.backHandler(true, onBack, composer, 0);
        List<SourceEntry> sources = mainViewModel.sources.all();
        Modifier page = Modifiers.padding(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f), 48f, 32f, 48f, 32f);
        UiPrimitives.column(page, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            Composer inner = (Composer) c;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(28), TextColor.ON_SURFACE, FontWeights.bold, inner, null,
                    Localization.localized("Param\u00e8tres", "Settings"));
            BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, null, inner, null, Localization.localized("Sources", "Sources"));
            for (SourceEntry source : sources) {
                inner.startMovableGroup(0x53726365, source.id);
                Action open = () -> onSelectSource.invoke(source.id);
                Buttons.secondaryButton(source.name, EmptyModifier.INSTANCE, null, open, inner, 0, 0);
                inner.endGroup(false);
            }
            Buttons.primaryButton(Localization.localized("Ajouter une source", "Add a source"), EmptyModifier.INSTANCE, true, null, onAddSource,
                    inner, 0, 0);
            Action signOut = () -> {
                premiumViewModel.logout();
                return UnitResult.INSTANCE;
            };
            Buttons.textButton(Localization.localized("Se d\u00e9connecter", "Sign out"), EmptyModifier.INSTANCE, true, null, false, signOut, inner, 0, 0);
            Buttons.secondaryButton(Localization.localized("Retour", "Back"), EmptyModifier.INSTANCE, null, onBack, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup(false);
    }
}
