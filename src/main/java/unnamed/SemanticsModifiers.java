package unnamed;

/** Modifier.semantics as the settings and guide screens name it (see SemanticsElement). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Combinable modifier, boolean mergeDescendants, ComposeFunction properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
