package unnamed;

/** The subscription as the home screen shows it: what the account holds, and whether its plan is active now. */
public final class SubscriptionStatus {
    public final SubscriptionInfo info;
    public final boolean active;

    public SubscriptionStatus(SubscriptionInfo info, boolean active) {
        this.info = info;
        this.active = active;
    }
}
