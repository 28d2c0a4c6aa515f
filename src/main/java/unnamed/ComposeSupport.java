package unnamed;

/** Renders a composable block in place (one of the content wrappers ContentRenderer restarts). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void renderBlock(ComposableContent block, Composer composer, int changed) {
        block.render(composer, changed & 14);
    }
}
