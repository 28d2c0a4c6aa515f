package unnamed;

/** A focus search over one tree: its root (a search that lands there has found nothing). */
public final class FocusTree {
    public final FocusTargetNode root;

    public FocusTree(FocusTargetNode root) {
        this.root = root;
    }
}
