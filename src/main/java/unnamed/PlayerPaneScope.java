/*
 * Keeps one outlined-button call's arguments in final fields so that the call can be made again as
 * it was; invoke hands them back unchanged except for the changed flags, which get their lowest
 * bit set before updateChangedFlags sees them, and the default mask, which passes through as
 * stored.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.outlinedButton with the arguments it was called with. */
public final class PlayerPaneScope implements ComposeLambda2 {
    public final ValueSupplier onClick;
    public final Combinable modifier;
    public final boolean enabled;
    public final Brush2 shape;
    public final ColorQuad colors;
    public final BorderStyle border;
    public final CornerRadii contentPadding;
    public final ComposeConfig content;
    /**
     * Stored exactly as received; only invoke derives a new value from changed, and defaults is
     * never altered.
     */
    public final int changed;
    public final int defaults;

    public PlayerPaneScope(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors, BorderStyle border, CornerRadii contentPadding, ComposeConfig content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        // The second argument is ignored, and the composer must be a Scope3 or the cast fails;
        // saved flags of 4 go in as 4 | 1 = 5.
        ComposeHelpers2.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, scope, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
