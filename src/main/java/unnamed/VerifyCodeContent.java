/*
 * Composable lambda used in three ways, chosen by the kind byte each constructor sets, with the
 * same six fields carrying different objects. Kind 0 renders one button, enabled only when not
 * busy and either a code has been entered in trial mode or the email input matches the stored
 * email. Kind 1 renders the verification step: heading, instructions, code field, submit, resend
 * and logout panes, and an error message. Any other kind, set only by the third constructor, turns
 * vertical drags into brightness or volume steps and publishes the new level to a state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;

public final class VerifyCodeContent implements ComposeLambda2 {
    public final ObservableState emailState;
    public final MutableState codeState;
    public final Object trialState;
    public final byte kind;
    public final Object viewModel;
    public final Object isVerifying;
    public final Object email;

    public VerifyCodeContent(PremiumViewModel viewModel, MutableState trialState, String email, MutableState codeState, MutableState isVerifying, MutableState emailState) {
        this.kind = (byte)0;
        this.viewModel = viewModel;
        this.trialState = trialState;
        this.email = email;
        this.codeState = codeState;
        this.isVerifying = isVerifying;
        this.emailState = emailState;
    }

    /**
     * Kind 1 stores the same objects in the same fields as kind 0; only the parameter order and
     * the branch run in invoke differ.
     */
    public VerifyCodeContent(String email, MutableState codeState, PremiumViewModel viewModel, MutableState trialState, MutableState isVerifying, MutableState emailState) {
        this.kind = (byte)1;
        this.email = email;
        this.codeState = codeState;
        this.viewModel = viewModel;
        this.trialState = trialState;
        this.isVerifying = isVerifying;
        this.emailState = emailState;
    }

    /**
     * Here the fields are reused: viewModel holds the pointer scope, trialState the Context, and
     * isVerifying the AudioManager, which may be null. email holds the drag accumulator, codeState
     * a Boolean state choosing brightness over volume, and emailState the feedback state.
     */
    public VerifyCodeContent(PointerScope pointerScope, Context context, AudioManager audioManager, DragAccumulator accumulator, MutableState codeState, MutableState emailState) {
        this.kind = (byte)2;
        this.viewModel = pointerScope;
        this.trialState = context;
        this.isVerifying = audioManager;
        this.email = accumulator;
        this.codeState = codeState;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        byte b = this.kind;
        // Each remember block below compares the slot's value with this marker. Finding it means
        // nothing has been stored yet, so the callback is built and stored.
        EmptySlot localComposerConstants = ComposerConstants.empty;
        Unit localUnit = Unit.INSTANCE;
        ObservableState localMutableState4 = this.emailState;
        MutableState localMutableState3 = this.codeState;
        Object localObject1 = this.email;
        Object localMutableState2 = this.isVerifying;
        Object localMutableState1 = this.trialState;
        Object localPremiumViewModel = this.viewModel;
        switch (b) {
            default: {
                PointerScope localPointerScope = (PointerScope)localPremiumViewModel;
                Context localContext = (Context)localMutableState1;
                AudioManager localAudioManager = (AudioManager)localMutableState2;
                DragAccumulator localDragAccumulator = (DragAccumulator)localObject1;
                MutableState localFeedbackState = (MutableState)localMutableState4;
                PointerChange localChange = (PointerChange)paramObject1;
                float paramFloat = (Float)paramObject2;
                // Calling getClass() on the pointer change makes a null argument fail before any
                // state is touched.
                localChange.getClass();
                Map localKeyBindings = PlayerOverlayKt.keyBindings;
                // the drag delta is scaled by the height of the area
                localDragAccumulator.set(localDragAccumulator.get() - paramFloat / ((PointerEventScope)localPointerScope).getHeight());
                // A true Boolean in codeState selects brightness mode. False falls through to
                // volume mode, which also needs a non-null AudioManager.
                if ((Boolean)localMutableState3.getValue()) {
                    // Only an Activity context supplies a window; any other context leaves
                    // brightness unchanged.
                    Activity activity = localContext instanceof Activity ? (Activity)localContext : null;
                    if (activity != null) {
                        Window localWindow = activity.getWindow();
                        if (localWindow != null) {
                            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
                            float f2 = localLayoutParams.screenBrightness;
                            // A negative screenBrightness means no override is set, so the step
                            // starts from 0.5. The result is clamped to 0.02..1.0; for example,
                            // 0.5 with a delta of -80 on height 800 becomes 0.6.
                            float f1 = localLayoutParams.screenBrightness = JsonExtensions.clampFloat((f2 < 0.0F ? 0.5F : f2)
                                    - paramFloat / ((PointerEventScope)localPointerScope).getHeight(), 0.02F, 1.0F);
                            localWindow.setAttributes(localLayoutParams);
                            // The pair's first value tells the observer which level it carries:
                            // TRUE for brightness here, FALSE for volume below.
                            localFeedbackState.setValue(new PairValue(Boolean.TRUE, f1));
                        }
                    }
                } else if (localAudioManager != null && Math.abs(localDragAccumulator.get()) > 0.04F) {
                    int i1 = localAudioManager.getStreamMaxVolume(3);
                    int j = localDragAccumulator.get() > 0.0F ? 1 : -1;
                    localDragAccumulator.set(0.0F);
                    j = JsonExtensions.clampInt(localAudioManager.getStreamVolume(3) + j, 0, i1);
                    // Flags of 0 ask the system to show no volume panel for this change.
                    localAudioManager.setStreamVolume(3, j, 0);
                    Float volume = (float)j / i1;
                    localFeedbackState.setValue(new PairValue(Boolean.FALSE, volume));
                }
                break;
            }
            case 1: {
                String localEmail = (String)localObject1;
                PremiumViewModel localViewModel = (PremiumViewModel)localPremiumViewModel;
                ObservableState localLoading = (ObservableState)localMutableState1;
                ObservableState localError = (ObservableState)localMutableState2;
                Scope3 localScope23 = (Scope3)paramObject1;
                int j9 = (Integer)paramObject2;
                // The body runs only when shouldExecute, given bit 0 of the changed flags and
                // whether their low two bits differ from 2, returns true; otherwise the composer
                // is sent to the group end.
                if (localScope23.shouldExecute(j9 & 1, (j9 & 0x3) != 2)) {
                    // The heading comes from Collections2.localize, given a French and an English
                    // version.
                    TextBlock.Text(Collections2.localize("V\u00e9rifiez votre adresse", "Verify your address"), null, 0L, 0L, FontWeight.medium, 0L,
                            null, 0L, 0, false, 0, 0, ((TextColors)localScope23.consume(LocalColors.current)).textStyle, localScope23, 1572864, 0, 131006);
                    // The instruction sentence is built by format, with the email inserted into
                    // both the English and the French text.
                    TextBlock.Text(JsonBodyBuilder.format("Enter the 6-digit code sent to ", localEmail, ". Your Premium trial starts as soon as you verify.", HashUtil.format("Saisissez le code \u00e0 6 chiffres envoy\u00e9 \u00e0 ", localEmail, ". Votre essai Premium d\u00e9marre d\u00e8s la v\u00e9rification.")),
                            null, TextColor.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, localScope23, 0, 0, 262138);
                    String localCode = (String)localMutableState3.getValue();
                    boolean bool1 = localScope23.changed(localMutableState3);
                    Object localObject3 = localScope23.rememberedValue();
                    // The change callback is rebuilt only when codeState's identity changes or the
                    // slot is still empty, so CodeField gets the same instance across
                    // recompositions.
                    if (bool1 || localObject3 == localComposerConstants) {
                        localObject3 = new ValueCallback(localMutableState3, (byte)22);
                        localScope23.updateRememberedValue(localObject3);
                    }
                    FieldUtils.CodeField(localCode, (Function1)localObject3, localScope23, 0);
                    // Submit is allowed only when not loading and the code is exactly six
                    // characters long: "12345" keeps it off, while "123456" turns it on whatever
                    // the characters are.
                    boolean bool2 = !((Boolean)localLoading.getValue()) && ((String)localMutableState3.getValue()).length() == 6;
                    ModifierChain localModifier = Modifiers.fill(PaddingValues.standard, 1.0F);
                    boolean bool3 = localScope23.changedInstance(localViewModel) | localScope23.changed(localMutableState3);
                    Object localObject4 = localScope23.rememberedValue();
                    // The submit action captures the view model and the code state, and is rebuilt
                    // when either changes.
                    if (bool3 || localObject4 == localComposerConstants) {
                        localObject4 = new NavigateAction(localViewModel, localMutableState3, (byte)5);
                        localScope23.updateRememberedValue(localObject4);
                    }
                    ComposeHelpers2.SurfaceChrome((ValueSupplier)localObject4, localModifier, bool2, null, null, null, null, null, Dimens.buttonHeight, localScope23, 805306416, 504);
                    boolean bool4 = localScope23.changedInstance(localViewModel);
                    Object localObject5 = localScope23.rememberedValue();
                    if (bool4 || localObject5 == localComposerConstants) {
                        // A function reference to PremiumViewModel.resendCode, remembered per
                        // view-model instance; its pane's Boolean argument is true only while not
                        // loading.
                        ResendCodeRef localResendCodeRef = new ResendCodeRef(0, localViewModel, PremiumViewModel.class, "resendCode", "resendCode()V", 0, (byte)29);
                        localScope23.updateRememberedValue(localResendCodeRef);
                        localObject5 = localResendCodeRef;
                    }
                    ComposeHelpers2.SplitPane((ValueSupplier)(ReflectionFunction)localObject5, null, !((Boolean)localLoading.getValue()), null, null, null, Dimens.iconSize, localScope23, 805306368, 506);
                    boolean bool5 = localScope23.changedInstance(localViewModel);
                    Object localObject6 = localScope23.rememberedValue();
                    if (bool5 || localObject6 == localComposerConstants) {
                        // The logout reference follows the same remember pattern, and its pane is
                        // always passed false for that argument.
                        FunctionRef0 localLogoutRef = new FunctionRef0(0, localViewModel, PremiumViewModel.class, "logout", "logout()V", 0, (byte)0);
                        localScope23.updateRememberedValue(localLogoutRef);
                        localObject6 = localLogoutRef;
                    }
                    ComposeHelpers2.SplitPane((ValueSupplier)(ReflectionFunction)localObject6, null, false, null, null, null, Dimens.textSize, localScope23, 805306368, 510);
                    // ErrorMessage receives the loading flag, the error text read from the
                    // isVerifying field, and emailState's current String.
                    FieldUtils.ErrorMessage((Boolean)localLoading.getValue(), (String)localError.getValue(), (String)localMutableState4.getValue(), localScope23, 0);
                } else {
                    localScope23.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                PremiumViewModel localViewModel = (PremiumViewModel)localPremiumViewModel;
                ObservableState localTrial = (ObservableState)localMutableState1;
                String localEmail = (String)localObject1;
                ObservableState localBusy = (ObservableState)localMutableState2;
                ObservableState localEmailInput = (MutableState)localMutableState4;
                Scope3 localScope33 = (Scope3)paramObject1;
                int i = (Integer)paramObject2;
                // This uses the same changed-flags check as kind 1.
                if (localScope33.shouldExecute(i & 1, (i & 0x3) != 2)) {
                    // The click task captures the view model, the trial state and the code state,
                    // but is rebuilt only when the view model or the trial state changes.
                    boolean bool6 = localScope33.changedInstance(localViewModel) | localScope33.changed(localTrial);
                    Object localObject7 = localScope33.rememberedValue();
                    if (bool6 || localObject7 == localComposerConstants) {
                        localObject7 = new UiActionTask(localViewModel, localTrial, localMutableState3, (byte)12);
                        localScope33.updateRememberedValue(localObject7);
                    }
                    // The button needs the busy flag off. In trial mode a non-empty code is
                    // enough; otherwise the email input, after StringUtils.trim, must equal the
                    // stored email according to Collections2.safeEquals.
                    ComposeHelpers2.SplitPane((ValueSupplier)localObject7, null,
                            !((Boolean)localBusy.getValue()) && (((Boolean)localTrial.getValue()).booleanValue()
                            ? ((String)localMutableState3.getValue()).length() > 0
                            : Collections2.safeEquals(StringUtils.trim((String)localEmailInput.getValue()).toString(), localEmail)),
                            null, null, null, ButtonDefaults.defaultShape, localScope33, 805306368, 506);
                } else {
                    localScope33.skipToGroupEnd();
                }
                break;
            }
        }
        return localUnit;
    }
}
