package unnamed;

import kotlin.Unit;

/**
 * The sign-in forms' "Use a code" (ScreenLambda2 kind 10): this TV asks the backend for a code
 * (PremiumViewModel.beginTvPairing, through DispatchRunnable2 kind 13) and shows it
 * (planStateFlow: the code, or the refusal's message) for a signed-in device to approve under
 * Connect a TV or device; meanwhile it waits for the approval (TvCodePoll), which signs this TV in.
 * "New code" (kind 7) asks again; "Sign in with email" (kind 8), or Back, returns to the forms.
 */
public final class TvCodeSignIn {
    private TvCodeSignIn() {
    }

    public static void page(PremiumViewModel premium, MutableState byCode, Composer composer) {
        ValueSupplier newCode = new DispatchRunnable2(0, premium, PremiumViewModel.class, "beginTvPairing", "beginTvPairing()V", 0, (byte) 13);
        if (composer.rememberedValue() == CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            newCode.get();
        }
        ValueSupplier toForms = () -> {
            byCode.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        UiHelpers.backHandler(true, toForms, composer, 0);
        Object state = Effects.collectAsState(premium.getPlanStateFlow(), composer).getValue();
        Effects.launchedEffect(new TvCodePoll(premium), composer, state);
        UiPrimitives.column(Modifiers.padding(Modifiers.fillMaxSize, 240f, 24f, 240f, 24f), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            Composer inner = (Composer) c;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(28), TextColor.ON_SURFACE, FontWeights.bold, inner, null,
                    Localization.localized("Se connecter avec un code", "Sign in with a code"));
            if (state instanceof PairingExpiry) {
                BasicUi.styledText(2, 0, 0, TextStyle.sp(16), TextColor.SECONDARY, null, inner, null,
                        Localization.localized("Sur un appareil connect\u00e9 : Compte et r\u00e9glages, Connecter une TV ou un appareil, puis ce code.",
                                "On a signed-in device: Account and settings, Connect a TV or device, then this code."));
                BasicUi.styledText(1, 0, 0, TextStyle.sp(40), TextColor.ON_SURFACE, FontWeights.bold, inner, null, ((PairingExpiry) state).token);
            } else if (state instanceof ErrorState2) {
                BasicUi.styledText(2, 0, 0, TextStyle.sp(16), TextColor.SECONDARY, null, inner, null, ((ErrorState2) state).message);
            }
            ComposeHelpers2.PrimaryButton(newCode, Modifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), true, null, null, null, null, null,
                    new ScreenLambda2((byte) 7), (Scope3) inner, 805306416, 504);
            ComposeHelpers2.SecondaryButton(toForms, Modifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), true, null, null, null, null,
                    new ScreenLambda2((byte) 8), (Scope3) inner, 805306416, 504);
            return Unit.INSTANCE;
        }, composer);
    }
}
