package unnamed;

/**
 * Compiled lambdas and statics merged under one name: as a value supplier, the default of a
 * composition local (kinds 12 and 13, locals that must be provided: reading one without a provider
 * is an error); INSTANCE, the scope handed to a column's content; decorate, the modifier
 * materialisation before a node takes it.
 */
public final class ModifierDefaults implements ValueSupplier {
    public static final ModifierDefaults INSTANCE = new ModifierDefaults((byte) -1);
    /** The layout-node constructor, as the channel row names it (see LayoutNodes.CONSTRUCTOR). */
    public static final NodeConstructor nodeFactory = UiNodeFactory.LAYOUT_NODE;
    public final byte kind;

    public ModifierDefaults(byte kind) {
        this.kind = kind;
    }

    public static Modifier decorate(Composer composer, Modifier modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("CompositionLocal not present (default " + kind + ")");
    }
}
