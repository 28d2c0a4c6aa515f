package unnamed;

/**
 * One pointer's change in a pointer pass, under the pass's names: key the pointer id, id its
 * position now and previousId before (x and y float bits packed, x high), hidden whether it is down
 * now and locked whether it was down before, flag whether it is a touch; isHandled whether a handler
 * consumed it.
 */
public final class StateEntry {
    public final long key;
    public final long id;
    public final long previousId;
    public final boolean hidden;
    public final boolean locked;
    public final boolean flag;
    public boolean consumed;

    public StateEntry(long key, long id, long previousId, boolean hidden, boolean locked, boolean flag) {
        this.key = key;
        this.id = id;
        this.previousId = previousId;
        this.hidden = hidden;
        this.locked = locked;
        this.flag = flag;
    }

    public boolean isHandled() {
        return consumed;
    }
}
