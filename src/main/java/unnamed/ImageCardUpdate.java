package unnamed;

import kotlin.Unit;

/** Restarts RailComponents.imageCard with the arguments it was called with. */
public final class ImageCardUpdate implements ComposeLambda2 {
    public final TextStyle3 icon;
    public final String title;
    public final String subtitle;
    public final long iconTint;
    public final ComposableContent2 trailingContent;
    public final ValueSupplier trailingAction;
    public final int changed;
    public final int defaults;

    public ImageCardUpdate(TextStyle3 icon, String title, String subtitle, long iconTint, ComposableContent2 trailingContent, ValueSupplier trailingAction, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.iconTint = iconTint;
        this.trailingContent = trailingContent;
        this.trailingAction = trailingAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        RailComponents.imageCard(icon, title, subtitle, iconTint, trailingContent, trailingAction, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
