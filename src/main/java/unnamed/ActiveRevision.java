package unnamed;

/** A revision that is still in use (see Revision): a check for "at most revision n" counts only these. */
public final class ActiveRevision extends Revision {
    public ActiveRevision(int index) {
        super(index);
    }
}
