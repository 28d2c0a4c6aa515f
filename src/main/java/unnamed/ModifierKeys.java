package unnamed;

/** Composition locals that text input nodes read. */
public final class ModifierKeys {
    /**
     * The software keyboard controller (a KeyboardSession; Compose's
     * LocalSoftwareKeyboardController); none unless a host provides one.
     */
    public static final CompositionLocal TEXT_INPUT_KEY = new CompositionLocal(() -> null);

    private ModifierKeys() {
    }
}
