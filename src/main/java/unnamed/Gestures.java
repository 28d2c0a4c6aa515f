package unnamed;

/** Pointer-input modifiers as the selection container names them. */
public final class Gestures {
    private Gestures() {
    }

    /** Runs onTap with the position of each tap on the node. */
    public static Modifier tapHandler(ComposeFunction onTap) {
        return new GestureElement(onTap, null, null, null);
    }
}
