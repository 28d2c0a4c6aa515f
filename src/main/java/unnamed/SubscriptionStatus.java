package unnamed;

/**
 * The subscription as the home screen shows it: the account's store status (PremiumViewModel's
 * subscription), and whether its plan is active now.
 */
public final class SubscriptionStatus {
    public final Subscription info;
    public final boolean active;

    public SubscriptionStatus(Subscription info, boolean active) {
        this.info = info;
        this.active = active;
    }
}
