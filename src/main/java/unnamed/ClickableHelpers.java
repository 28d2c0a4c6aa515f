package unnamed;

/** Modifier.semantics as the player controls name it (see SemanticsElement). */
public final class ClickableHelpers {
    private ClickableHelpers() {
    }

    public static Modifier semantics(Combinable modifier, boolean mergeDescendants, ComposeFunction properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
