package unnamed;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The right pane of the TV premium sheet (PremiumScreensKt.PremiumSheet): the lazy list of what the
 * phone's PremiumScreen shows under its features, one item each. While the store status loads, the
 * status message or "Loading…"; then the action the subscription calls for (a note for this TV: subscribe from
 * the phone, buying soon, manage in Google Play or on the website; or the in-app purchase: plan choice, the two consents,
 * Subscribe, the billing note and Restore); then the status and error messages. A Back button
 * (onClose) comes first, as in SubscriptionContent kind 0, the first commit's list of the same
 * sheet. onBack opens the terms of sale from the first consent; termsShown (the sheet's saved
 * flag) is kept for the sheet.
 */
public final class SheetContentLambda extends ValueCallback {
    public final PremiumState premium;
    public final Callback onClose;
    public final MutableState subscriptionState;
    public final MutableState statusState;
    public final Callback onBack;
    public final MutableState termsShown;
    public final MutableState busyState;
    public final Activity activity;
    public final PremiumViewModel premiumViewModel;
    public final MutableState errorState;

    public SheetContentLambda(PremiumState premium, Callback onClose, MutableState subscriptionState, MutableState statusState, Callback onBack,
            MutableState termsShown, MutableState busyState, Activity activity, PremiumViewModel premiumViewModel, MutableState errorState) {
        super((MutableState) null, (byte) 0);
        this.premium = premium;
        this.onClose = onClose;
        this.subscriptionState = subscriptionState;
        this.statusState = statusState;
        this.onBack = onBack;
        this.termsShown = termsShown;
        this.busyState = busyState;
        this.activity = activity;
        this.premiumViewModel = premiumViewModel;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object listScope) {
        ObservedState scope = (ObservedState) listScope;
        Subscription subscription = (Subscription) subscriptionState.getValue();
        String status = (String) statusState.getValue();
        ObservedState.item(scope, 0, new ComposableBlock(0x53686565, true, new ScreenLambda(this::close, (byte) 2)), 3);
        if (subscription == null) {
            String loading = status != null ? status : L10n.localized("Chargement…", "Loading…");
            item(scope, 1, c -> Texts.text(loading, null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138));
        } else {
            actionItems(scope, subscription);
            if (status != null) {
                item(scope, 2, c -> Texts.text(status, null, AppColors.STATUS, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography(c).bodySmall, c, 0, 0, 131066));
            }
        }
        String error = (String) errorState.getValue();
        if (error != null) {
            item(scope, 3, c -> Texts.text(error, null, AppColors.ERROR, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography(c).bodyMedium, c, 0, 0, 131066));
        }
        return Unit.INSTANCE;
    }

    /** The items of the action the subscription calls for, chosen by the rule of PremiumScreen. */
    private void actionItems(ObservedState scope, Subscription subscription) {
        String status = subscription.status;
        String provider = subscription.provider;
        SubscriptionAction action = KtHelpers.areEqual(provider, "google_play") && !status.equals("trial") ? PurchaseAction.MANAGE_PLAY
                : KtHelpers.areEqual(provider, "paypal") ? PurchaseAction.MANAGE_WEB
                : !status.equals("gift") && (!subscription.plan.equals("premium") || status.equals("trial")) ? PurchaseAction.BUY_ON_WEB
                : PurchaseAction.NOTHING;
        Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
        switch (action) {
            case BUY_ON_WEB:
            case COMING_SOON:
            case MANAGE_PLAY:
            case MANAGE_WEB:
                // This TV's note for the action, the first commit's (ScreenContentLambda modes 26 to 29, in the actions' order).
                ObservedState.item(scope, 10, new ComposableBlock(0x53686565 + 10, true, new ScreenContentLambda((byte) (25 + action.ordinal()))), 3);
                break;
            case IN_APP:
                purchaseItems(scope, subscription, fullWidth);
                break;
            default:
                break;
        }
    }

    /** The in-app purchase: plan choice, the two consents, Subscribe, the billing note and Restore. */
    private void purchaseItems(ObservedState scope, Subscription subscription, Modifier fullWidth) {
        if (subscription.status.equals("trial")) {
            item(scope, 20, c -> Texts.text(L10n.localized("Passez à Premium dès maintenant : votre abonnement démarre aujourd’hui et remplace l’essai.",
                    "Go Premium now: your subscription starts today and replaces the trial."), null, AppColors.TEXT_SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    typography(c).bodySmall, c, 0, 0, 131066));
        }
        item(scope, 21, c -> PremiumScreensKt.PlanOption(L10n.localized("Annuel", "Yearly"), PremiumScreensKt.formatPrice(subscription, premium.priceMap(), "yearly"),
                L10n.localized("par an · 2 mois offerts", "per year · 2 months free"), KtHelpers.areEqual(premium.selectedPeriod(), "yearly"), fullWidth,
                new PlanSelectLambda(premium, (byte) 2), c, 0));
        item(scope, 22, c -> PremiumScreensKt.PlanOption(L10n.localized("Mensuel", "Monthly"), PremiumScreensKt.formatPrice(subscription, premium.priceMap(), "monthly"),
                L10n.localized("par mois", "per month"), KtHelpers.areEqual(premium.selectedPeriod(), "monthly"), fullWidth,
                new PlanSelectLambda(premium, (byte) 3), c, 0));
        item(scope, 23, c -> PremiumScreensKt.PlanCard((Boolean) premium.monthlyFlag.getValue(), new PremiumStateLambda(premium, (byte) 2),
                KtHelpers.composableLambda(1094277136, new LinkContentLambda(onBack, (byte) 6), c), c, 384));
        item(scope, 24, c -> PremiumScreensKt.PlanCard((Boolean) premium.yearlyFlag.getValue(), new PremiumStateLambda(premium, (byte) 0),
                KtHelpers.composableLambda(1545194695, new SubscriptionContentLambda(subscription, (byte) 26), c), c, 384));
        boolean canSubscribe = (Boolean) premium.monthlyFlag.getValue() && (Boolean) premium.yearlyFlag.getValue() && !(Boolean) busyState.getValue()
                && activity != null;
        String price = PremiumScreensKt.formatPrice(subscription, premium.priceMap(), premium.selectedPeriod());
        item(scope, 25, c -> Buttons.primaryButton(L10n.localized("S’abonner · ".concat(price), "Subscribe · ".concat(price)), fullWidth, canSubscribe, null,
                new UiActionTask(activity, premiumViewModel, premium, (byte) 21), c, 48, 8));
        item(scope, 26, c -> Texts.text(L10n.localized("Paiement par Google Play. Renouvellement automatique au même prix, résiliable à tout moment dans Google Play : Premium reste actif jusqu’à la fin de la période payée.",
                "Paid with Google Play. Renews automatically at the same price; cancel anytime in Google Play: Premium stays on until the end of the paid period."), null,
                AppColors.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography(c).bodySmall, c, 0, 0, 131066));
        item(scope, 27, c -> Buttons.secondaryButton(L10n.localized("Restaurer mes achats", "Restore purchases"), fullWidth, null,
                new RestoreLambda(premiumViewModel, premium), c, 48, 4));
    }

    /** Runs onClose, the sheet's no-argument close callback. */
    private Object close() {
        if (onClose instanceof ValueSupplier) {
            ((ValueSupplier) onClose).get();
        } else if (onClose instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) onClose).invoke();
        } else if (onClose instanceof Runnable) {
            ((Runnable) onClose).run();
        }
        return Unit.INSTANCE;
    }

    private static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
    }

    /** One list item drawing body, keyed by its place in the sheet. */
    private static void item(ObservedState scope, int key, ItemBody body) {
        ObservedState.item(scope, key, new ComposableBlock(0x53686565 + key, true, (Function3) (itemScope, composer, changed) -> {
            body.draw((Composer) composer);
            return Unit.INSTANCE;
        }), 3);
    }

    private interface ItemBody {
        void draw(Composer composer);
    }
}
