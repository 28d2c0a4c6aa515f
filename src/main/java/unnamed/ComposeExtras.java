package unnamed;

/** Wraps a composable block in place (one of the content wrappers ContentRenderer restarts). */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static void wrapContent(ComposableContent block, Composer composer, int changed) {
        block.render(composer, changed & 14);
    }
}
