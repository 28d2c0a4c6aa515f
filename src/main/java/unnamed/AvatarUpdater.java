package unnamed;

import kotlin.Unit;

/** Restarts ComposeUiComponents.showAvatar with the arguments it was called with. */
public final class AvatarUpdater implements ComposeLambda2 {
    public final String url;
    public final String name;
    public final float size;
    public final Combinable modifier;
    public final float diameter;
    public final int changed;

    public AvatarUpdater(String url, String name, float size, Combinable modifier, float diameter, int changed) {
        this.url = url;
        this.name = name;
        this.size = size;
        this.modifier = modifier;
        this.diameter = diameter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // After a skipped call the arguments are the caller's placeholders (no modifier, no corner); the forced restart
        // reuses its arguments as applied, so it gets the defaults every call applies (ModifierRoot.EMPTY, 0.22 of size).
        boolean placeholders = modifier == null;
        ComposeUiComponents.showAvatar(url, name, size, placeholders ? ModifierRoot.EMPTY : modifier, placeholders ? 0.22F * size : diameter,
                (Scope3) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
