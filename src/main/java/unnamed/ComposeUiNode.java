package unnamed;

/** ComposeUiNode's companion as the premium screens name it (see Composition). */
public final class ComposeUiNode {
    public static final Composition COMPANION = Composition.INSTANCE;

    private ComposeUiNode() {
    }
}
