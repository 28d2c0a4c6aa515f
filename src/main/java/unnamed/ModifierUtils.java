package unnamed;

/** Modifier materializing and packed colours under the names some item screens use (see ComposeHelpers, Colors). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Modifier.focusRequester added to modifier (ComposeHelpers2.withClipEffect). */
    public static Combinable withClipEffect(Combinable modifier, FocusRequesterTarget focusRequester) {
        return ComposeHelpers2.withClipEffect(modifier, focusRequester);
    }

    /** Modifier.semantics (see SemanticsElement). */
    public static Modifier withSemantics(Combinable modifier, boolean mergeDescendants, ComposeFunction properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }

    public static UiModifier applyModifier(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }

    /** The chain as a Modifier, for calls that take one (every Combinable of the chain is one). */
    public static Modifier toNode(Combinable modifier) {
        return (Modifier) modifier;
    }
}
