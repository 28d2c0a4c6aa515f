package unnamed;

/**
 * The panes' layout as their callback reports it to a watching node (see Viewport): the root that
 * finds what lies at a place, the target and its position and extent (packed offsets), whether the
 * panes are attached, and what the root found there.
 */
public final class Layout {
    public Root root;
    public Object target;
    public long position;
    public long extent;
    public boolean attached;
    public Info focusedInfo;

    /** Finds what lies at target, at position with extent. */
    public interface Root {
        Info locate(Object target, long position, long extent);
    }
}
