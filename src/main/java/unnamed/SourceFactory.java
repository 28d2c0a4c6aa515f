/*
 * Holds one ChildNodeFactory built once at class load, and turns a scope and optional color
 * producer into a modifier: PaddingValues.NONE for a null producer, otherwise a ScopedModifier
 * over both.
 */
package unnamed;

public abstract class SourceFactory {
    public static final ChildNodeFactory defaultScope;

    static {
        CompositionLocalDefaults builder = new CompositionLocalDefaults((byte) 27);
        defaultScope = new ChildNodeFactory(builder, (byte) 0);
    }

    public static final Combinable createOrEmpty(ScopeHolder scopeHolder, Transformer2 colorProducer) {
        return colorProducer == null ? PaddingValues.NONE : new ScopedModifier(scopeHolder, colorProducer);
    }
}
