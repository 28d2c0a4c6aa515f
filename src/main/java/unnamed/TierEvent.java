package unnamed;

/**
 * A refresh request posted to the event flow: whether it is the app's initial launch refresh, and
 * its {@link Tier}.
 */
public final class TierEvent {
    public final boolean initial;
    public final Tier tier;

    public TierEvent(boolean initial, Tier tier) {
        this.initial = initial;
        this.tier = tier;
    }
}
