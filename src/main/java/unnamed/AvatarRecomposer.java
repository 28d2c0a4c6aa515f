/*
 * Keeps one call's arguments so that AvatarColors.Avatar can be run again with them; invoke passes
 * every stored argument on unchanged except the changed flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts AvatarColors.Avatar with the arguments it was called with. */
public final class AvatarRecomposer implements ComposeLambda2 {
    public final Profile profile;
    public final float sizeDp;
    public final Combinable modifier;
    public final boolean ring;
    public final int changed;
    public final int defaults;

    public AvatarRecomposer(Profile profile, float sizeDp, Combinable modifier, boolean ring, int changed, int defaults) {
        this.profile = profile;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.ring = ring;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument goes unused, and composer comes in untyped, so it is cast to Scope3;
        // defaults is passed on as stored.
        AvatarColors.Avatar(profile, sizeDp, modifier, ring, (Scope3) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
