/*
 * Stores one renderProgressIndicator call's arguments and replays them when the composition
 * restarts that call: invoke casts its composer argument to Scope3 and calls the method again with
 * the same values.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of SharedUtils.renderProgressIndicator (the TV surface with a long click): calls it again with the same arguments. */
public final class SurfaceUpdate implements ComposeLambda2 {
    public final ValueSupplier onClick;
    public final Combinable modifier;
    public final ValueSupplier onLongClick;
    public final boolean enabled;
    public final ClickableSurfaceShapes shapes;
    public final ClickableSurfaceColors colors;
    public final ClickableSurfaceScale scale;
    public final ClickableSurfaceBorder border;
    public final ClickableSurfaceGlow glow;
    public final ComposeConfig content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SurfaceUpdate(ValueSupplier onClick, Combinable modifier, ValueSupplier onLongClick, boolean enabled, ClickableSurfaceShapes shapes,
            ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border, ClickableSurfaceGlow glow,
            ComposeConfig content, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.shapes = shapes;
        this.colors = colors;
        this.scale = scale;
        this.border = border;
        this.glow = glow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The changedFlags argument is ignored; the stored flags of the first call are used instead.
     */
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only the first changed word gets its lowest bit set before BitUtil.updateChangedFlags;
        // changed1 goes through the same helper unaltered and defaults as stored, so parameters
        // left to defaults in the first call take defaults again.
        SharedUtils.renderProgressIndicator(onClick, modifier, onLongClick, enabled, shapes, colors, scale, border, glow, content,
                (Scope3) composer, BitUtil.updateChangedFlags(changed | 1), BitUtil.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
