package unnamed;

/**
 * The extra content a player screen is given to compose over the video, as the screen's parameter
 * names its type; composable lambdas (ComposeConfig) are such content.
 */
public interface ContentBuilder {
}
