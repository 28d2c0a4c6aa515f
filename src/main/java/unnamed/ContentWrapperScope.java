package unnamed;

import kotlin.Unit;

/** Restarts ComposeHelpers2.textButton with the arguments it was called with. */
public final class ContentWrapperScope implements ComposeLambda2 {
    public final ValueSupplier onClick;
    public final Combinable modifier;
    public final boolean enabled;
    public final Brush2 shape;
    public final ColorQuad colors;
    public final CornerRadii contentPadding;
    public final FloatCallbackFunction content;
    public final int changed;
    public final int defaults;

    public ContentWrapperScope(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors, CornerRadii contentPadding, FloatCallbackFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        ComposeHelpers2.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, scope, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
