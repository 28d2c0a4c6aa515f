package unnamed;

/**
 * The subscription as the home screen shows it: what the account holds (the sign-in screen's
 * SubscriptionInfo), and whether its plan is active now.
 */
public final class SubscriptionStatus {
    public final Object info;
    public final boolean active;

    public SubscriptionStatus(Object info, boolean active) {
        this.info = info;
        this.active = active;
    }
}
