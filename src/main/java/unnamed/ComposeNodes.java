package unnamed;

/** ComposeUiNode's companion as the profile screen names it (see Composition). */
public final class ComposeNodes {
    public static final Composition Companion = Composition.INSTANCE;

    private ComposeNodes() {
    }
}
