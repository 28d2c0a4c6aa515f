package unnamed;

/** A composable lambda as RailComponents and PremiumScreensKt name it (see ComposeConfig). */
public class ComposableContent extends ComposeConfig {
    public ComposableContent(int key, boolean cached, Object factory) {
        super(key, cached, factory);
    }
}
