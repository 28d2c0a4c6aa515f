/*
 * Builds the rows of a lazy list for one of two screens, with the branch fixed at construction:
 * the constructor taking a PremiumState sets kind 0 and the one taking a ContentState sets kind 1.
 * Because the fields are loosely typed, the same field holds a different value in each variant,
 * and invoke casts it back according to kind. Kind 0 reads the current Subscription, picks a
 * SubscriptionAction from its provider, status and plan, and appends matching rows between a fixed
 * first row and a footer. Kind 1 appends fixed rows around one entry per element of a purchase
 * list.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;

import java.util.List;

public final class SubscriptionContent implements ComposeFunction {
    /**
     * Selects the branch in invoke: 0 from the PremiumState constructor, 1 from the ContentState
     * one; any value other than 0 takes the list branch.
     */
    public final byte kind;
    public final Object scope;
    public final ReadOnlyState titleState;
    public final ReadOnlyState statusState;
    /**
     * Holds a nullable subtitle String in kind 0 but the purchase List in kind 1.
     */
    public final ReadOnlyState subtitleState;
    public final Object onDismiss;
    /**
     * Holds a MutableState with a Boolean toggle in kind 0 and a MainViewModel in kind 1.
     */
    public final Object billingState;
    public final Object context;
    /**
     * Holds the nullable Subscription in kind 0; in kind 1 it is passed through to each purchase
     * item.
     */
    public final MutableState purchaseState;
    public final ValueSupplier onBack;
    public final Object dialogState;

    /**
     * The parameter names do not match the roles the fields play in kind 1; see how the default
     * branch of invoke casts each field.
     */
    public SubscriptionContent(ContentState scope, MutableState titleState, MutableState statusState, MutableState subtitleState, MutableState onDismiss, MainViewModel billingState, ComposeFunction context, MutableState purchaseState, ValueSupplier onBack, MutableState dialogState) {
        kind = 1;
        this.scope = scope; this.titleState = titleState; this.statusState = statusState; this.subtitleState = subtitleState;
        this.onDismiss = onDismiss; this.billingState = billingState; this.context = context;
        this.purchaseState = purchaseState; this.onBack = onBack; this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object target) {
        byte kind=this.kind; Unit unit=Unit.INSTANCE;
        Object dialogState=this.dialogState; ValueSupplier onBack=this.onBack; Object context=this.context;
        Object billingState=this.billingState; Object onDismiss=this.onDismiss; ReadOnlyState titleState=this.titleState;
        Object scope=this.scope;
        switch (kind) {
            case 0: {
                PremiumState screenModel=(PremiumState) scope;
                ValueSupplier onDismiss2=(ValueSupplier) onDismiss;
                MutableState billingState2=(MutableState) billingState;
                Activity activity=(Activity) context;
                PremiumViewModel dialogState2=(PremiumViewModel) dialogState;
                ObservedState observedState=(ObservedState) target;
                // This row is added before the subscription is inspected, so it is the first row
                // in every kind 0 list.
                ObservedState.item(observedState,null,new ComposableBlock(-766205024,true,new ScreenLambda(onBack,(byte)2)),3);
                ReadOnlyState purchaseState=this.purchaseState;
                Subscription subscription=(Subscription) purchaseState.getValue();
                // With no subscription, only the placeholder row built from titleState is added
                // and no action is chosen.
                if (subscription==null) {
                    ObservedState.item(observedState,null,new ComposableBlock(1900291451,true,new StateRow(titleState,(byte)1)),3);
                } else {
                    // This throws NullPointerException here if screenModel is null, before any row
                    // depends on it.
                    screenModel.getClass();
                    String pkg=subscription.provider; String type=subscription.status;
                    // The checks run top to bottom. A Play provider with status "active" gives
                    // MANAGE_PLAY, but with status "trial" it falls through. Next, "paypal" gives
                    // MANAGE_WEB. Then a "gift" status or a non-trial "premium" plan gives
                    // NOTHING. Anything else, such as a trial premium plan, gives BUY_ON_WEB.
                    // Status and plan are dereferenced on these paths, so they must be non-null
                    // when reached.
                    SubscriptionAction action = (Collections2.safeEquals(pkg,"google_play") && !type.equals("trial")) ? SubscriptionAction.MANAGE_PLAY
                            : Collections2.safeEquals(pkg,"paypal") ? SubscriptionAction.MANAGE_WEB
                            : (type.equals("gift") || (subscription.plan.equals("premium") && !type.equals("trial"))) ? SubscriptionAction.NOTHING
                            : SubscriptionAction.BUY_ON_WEB;
                    // The cases follow the enum's declaration order. Ordinal 5 adds no rows, and
                    // an ordinal above 5 returns null instead of Unit, which skips the title,
                    // subtitle and footer rows.
                    switch (action.ordinal()) {
                        case 0: {
                            ObservedState.item(observedState,null,new ComposableBlock(-760247236,true,new SubscriptionDetailRow(subscription,screenModel,(byte)0)),3);
                            ObservedState.item(observedState,null,new ComposableBlock(-987054989,true,new SubscriptionDetailRow(subscription,screenModel,(byte)1)),3);
                            ObservedState.item(observedState,null,new ComposableBlock(-817803404,true,new ScreenLambda(onDismiss2,(byte)3)),3);
                            // The Boolean is unboxed, so the state must not hold null. False shows
                            // the toggle row; true replaces it with an info row and the channel
                            // options.
                            if (!(Boolean)billingState2.getValue()) {
                                ObservedState.item(observedState,null,new ComposableBlock(2125370007,true,new ToggleRow(billingState2,(byte)1)),3);
                            } else {
                                ObservedState.item(observedState,null,new ComposableBlock(-73974048,true,new InfoRow(subscription,(byte)10)),3);
                                ObservedState.item(observedState,null,new ComposableBlock(-225032169,true,new ChannelOptionsContent(subscription,screenModel,statusState,activity,dialogState2,(byte)2)),3);
                            }
                            // This row is added after the toggle-dependent rows, whichever way the
                            // toggle is set.
                            ObservedState.item(observedState,null,new ComposableBlock(-648551819,true,new LambdaDispatcher2(dialogState2,screenModel,(byte)9)),3);
                            break;
                        }
                        case 1: { ObservedState.item(observedState,null,FieldUtils.ordinalOneRow,3); break; }
                        case 2: { ObservedState.item(observedState,null,FieldUtils.ordinalTwoRow,3); break; }
                        case 3: { ObservedState.item(observedState,null,FieldUtils.ordinalThreeRow,3); break; }
                        case 4: { ObservedState.item(observedState,null,FieldUtils.ordinalFourRow,3); break; }
                        case 5: { break; }
                        default: { ComposeTrace.unreachable(); return null; }
                    }
                }
                String title=(String) titleState.getValue();
                if (title != null) {
                    // purchaseState is read again here, so the title row appears only with a
                    // non-null title and a present subscription. Without a subscription,
                    // titleState has already fed the placeholder row.
                    String text = (Subscription)purchaseState.getValue()==null ? null : title;
                    if (text != null) { ObservedState.item(observedState,null,new ComposableBlock(1786295936,true,new TitleContent(text,(byte)4)),3); }
                }
                // This does not depend on the subscription: a non-null subtitle always gets its
                // own row.
                String subtitle=(String) this.subtitleState.getValue();
                if (subtitle != null) {
                    ObservedState.item(observedState,null,new ComposableBlock(-1427787721,true,new TitleContent(subtitle,(byte)3)),3);
                }
                // The footer is the last row on every path that reaches here.
                ObservedState.item(observedState,null,FieldUtils.footerRow,3);
                return unit;
            }
            default: {
                // The same fields are reinterpreted for kind 1, following the parameter order of
                // the ContentState constructor.
                ContentState contentState=(ContentState) scope;
                ReadOnlyState subtitleState=(ReadOnlyState) onDismiss;
                MainViewModel dialog=(MainViewModel) billingState;
                ComposeFunction subscriptionState=(ComposeFunction) context;
                ReadOnlyState billingState2=(ReadOnlyState) dialogState;
                ObservedState observedState=(ObservedState) target;
                ObservedState.item(observedState,null,ListHeaders.header,3);
                ContentLambda contentLambda=new ContentLambda(contentState,titleState,statusState,(byte)0);
                ObservedState.item(observedState,null,new ComposableBlock(1822007910,true,contentLambda),3);
                // In this variant subtitleState carries the purchase list, not a subtitle.
                ReadOnlyState purchaseState=this.subtitleState;
                ObservedState.item(observedState,null,new ComposableBlock(1668234855,true,new LambdaDispatcher2(purchaseState,subtitleState,(byte)11)),3);
                // The list must be non-null, and the count passed to items is taken from this one
                // snapshot of it.
                List purchaseList=(List) purchaseState.getValue();
                KeySelector items=new KeySelector((byte)22);
                int count=purchaseList.size();
                ItemKeyLambda keyFn=new ItemKeyLambda(items,purchaseList,(byte)27);
                ItemTypeLambda contentFn=new ItemTypeLambda(purchaseList,(byte)20);
                PurchaseItemContent itemContent=new PurchaseItemContent(purchaseList,dialog,subscriptionState,purchaseState,this.purchaseState,(byte)1);
                // Adds count entries. The key lambda, the content-type lambda and the item content
                // all receive the same list, so each index refers to the same element in all
                // three.
                observedState.items(count,keyFn,contentFn,new ComposableBlock(802480018,true,itemContent));
                // The trailing rows follow the purchase entries in this fixed order.
                ObservedState.item(observedState,null,new ComposableBlock(1514461800,true,new ScreenLambda(onBack,(byte)5)),3);
                ObservedState.item(observedState,null,new ComposableBlock(1360688745,true,new StateRow(billingState2,(byte)2)),3);
                return unit;
            }
        }
    }

    /**
     * Sets kind 0. The parameter order differs from the other constructor, so check each argument
     * position when calling.
     */
    public SubscriptionContent(PremiumState scope, ValueSupplier onBack, MutableState purchaseState, MutableState titleState, ValueSupplier onDismiss, MutableState billingState, MutableState statusState, Activity context, PremiumViewModel dialogState, MutableState subtitleState) {
        kind = 0;
        this.scope = scope; this.onBack = onBack; this.purchaseState = purchaseState; this.titleState = titleState;
        this.onDismiss = onDismiss; this.billingState = billingState; this.statusState = statusState;
        this.context = context; this.dialogState = dialogState; this.subtitleState = subtitleState;
    }
}
