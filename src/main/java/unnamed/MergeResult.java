package unnamed;

/**
 * The pointer changes of one event (see {@link StateEntry}); movementIgnored tells that moves in it
 * count as not consumed.
 */
public final class MergeResult {
    public final StateList changes;
    public final boolean movementIgnored;

    public MergeResult(StateList changes, boolean movementIgnored) {
        this.changes = changes;
        this.movementIgnored = movementIgnored;
    }
}
