package unnamed;

/** A composable lambda as RailComponents and PremiumScreensKt name it (see ComposeConfig). */
public class ComposableContent extends ComposeConfig implements ComposeFunction2 {
    public ComposableContent(int key, boolean cached, Object factory) {
        super(key, cached, factory);
    }

    /** Calls a block that takes one parameter before the composer (a modifier, a scope). */
    public final Object render(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
