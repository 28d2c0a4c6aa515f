package unnamed;

/** The key set of a node that provides no values of its own (see FallbackProvider). */
public final class DefaultModifierKey extends ModifierKey {
    public static final DefaultModifierKey INSTANCE = new DefaultModifierKey();
}
