package unnamed;

/** The modifier a composable gets when its caller passes none: the empty modifier. */
public final class ComposeDefaults {
    public static final Modifier DEFAULT_MODIFIER = EmptyModifier.INSTANCE;

    private ComposeDefaults() {
    }
}
