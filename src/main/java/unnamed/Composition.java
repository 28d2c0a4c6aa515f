package unnamed;

/**
 * ComposeUiNode's companion as some screens name it: the screens only touch it (getClass) before
 * creating a layout node; the node factory itself is UiNodeFactory.LAYOUT_NODE.
 */
public final class Composition {
    public static final Composition INSTANCE = new Composition();
    public static final Composition COMPANION = INSTANCE;
    public static final Composition companion = INSTANCE;
    public static final Composition shared = INSTANCE;
    public static final Composition hashSeedOne = INSTANCE;

    private Composition() {
    }
}
