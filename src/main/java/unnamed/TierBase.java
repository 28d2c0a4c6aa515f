package unnamed;

/** Base of {@link Tier}'s three fixed instances, which are told apart by identity. */
public abstract class TierBase {
}
