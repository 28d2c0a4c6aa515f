package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The main screen's error states (ErrorState, ErrorContent): a status card telling that the
 * account could not be loaded, the error text under it when there is one, and a button that
 * starts the session again.
 */
public final class StatusScreens {
    private StatusScreens() {
    }

    /** The error status without a message. */
    public static void errorScreen(PremiumViewModel viewModel, Scope3 composer, int changed) {
        errorMessage(viewModel, null, composer, changed);
    }

    /** The error status with the failure's message (null shows the card alone). */
    public static void errorMessage(PremiumViewModel viewModel, String error, Scope3 composer, int changed) {
        composer.startReplaceGroup(-1160445283);
        Function2<Object, Object, Object> content = (c, ch) -> {
            Scope3 scope = (Scope3) c;
            ComposeUiComponents.showStatusCard(Collections2.pick("Connexion impossible", "Cannot connect"), error, false, scope, 0, 4);
            ValueSupplier retry = () -> {
                viewModel.retrySync();
                return UnitResult.INSTANCE;
            };
            ComposeHelpers2.PrimaryButton(retry, Modifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), true, null, null, null, null, null,
                    new ButtonLabel("R\u00e9essayer", "Try again"), scope, 805306416, 504);
            return UnitResult.INSTANCE;
        };
        UiPrimitives.column(ModifierRoot.INSTANCE, content, composer);
        composer.endReplaceGroup(false);
    }
}
