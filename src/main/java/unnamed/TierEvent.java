package unnamed;

/** An event for one of the three tiers ({@link Tier}); initial tells an event of the first start. */
public final class TierEvent {
    public final boolean initial;
    public final Tier tier;

    public TierEvent(boolean initial, Tier tier) {
        this.initial = initial;
        this.tier = tier;
    }
}
