package unnamed;

/** Lays out a composable block in place (one of the content wrappers ContentRenderer restarts). */
public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    public static void layoutContent(ComposableContent block, Composer composer, int changed) {
        block.render(composer, changed & 14);
    }
}
