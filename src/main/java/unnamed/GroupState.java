package unnamed;

/**
 * A group of state reads kept by a ReadRegistry: the states a block read while it ran under the
 * group tell the group when they change, and the group then runs onChanged (once a change; a new
 * run records the reads again).
 */
public final class GroupState {
    public final Runnable onChanged;

    public GroupState(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
