package unnamed;

/** Tells a locals-reading node that its layout node's locals changed. */
public final class yu2 {
    private yu2() {
    }

    public static void c(lo2 node) {
        if (node instanceof ca0) {
            ((ca0) node).onLocalsChanged();
        }
    }
}
