package unnamed;

/**
 * The extra content a player screen is given to compose over the video, as the screen's parameter
 * names its type; composable lambdas (ComposeConfig) are such content.
 */
public interface ContentBuilder {
    /** The modal sheet's scrim (Scrim.scrim) as its restart lambda, BooleanContentLambda, names it. */
    static void Content(long color, ValueSupplier onDismissRequest, boolean visible, Composer composer, int changed) {
        Scrim.scrim(color, onDismissRequest, visible, composer, changed);
    }
}
