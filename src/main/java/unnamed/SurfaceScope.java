/*
 * Holds the arguments of one buttonImpl call so the composition can run it again: invoke treats
 * its first argument as a Scope3, passes every stored value back, and sets the lowest bit of
 * changed before Composer.updateChangedFlags adjusts it, while defaults goes through untouched.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.buttonImpl with the arguments it was called with. */
public final class SurfaceScope implements ComposeLambda2 {
    public final ValueSupplier onClick;
    public final Combinable modifier;
    public final boolean enabled;
    public final Brush2 shape;
    public final ColorQuad colors;
    public final StrokeWidth elevation;
    public final BorderStyle border;
    public final CornerRadii contentPadding;
    public final FloatCallbackFunction content;
    public final int changed;
    public final int defaults;

    public SurfaceScope(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors, StrokeWidth elevation, BorderStyle border, CornerRadii contentPadding, FloatCallbackFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        // The flags argument is not read; the lowest bit set on changed is the bit Compose uses to
        // make a restarted call run instead of skipping.
        ComposeHelpers2.buttonImpl(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, scope, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
