package unnamed;

/** The subscription actions as the premium screen names them (see SubscriptionAction). */
public final class PurchaseAction {
    public static final SubscriptionAction BUY_ON_WEB = SubscriptionAction.BUY_ON_WEB;
    public static final SubscriptionAction MANAGE_PLAY = SubscriptionAction.MANAGE_PLAY;
    public static final SubscriptionAction MANAGE_WEB = SubscriptionAction.MANAGE_WEB;
    public static final SubscriptionAction NOTHING = SubscriptionAction.NOTHING;

    private PurchaseAction() {
    }
}
