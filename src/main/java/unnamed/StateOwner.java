package unnamed;

/** Where a composer writes its changes (region) and whether a root group start is still owed (deferred). */
public final class StateOwner {
    public Region region;
    public boolean deferred;
}
