package unnamed;

import kotlin.Unit;

/**
 * Restart block of a float-and-modifier composable, chosen by kind; kind 1 (the only one callers
 * build) restarts PlayerOverlayKt.VerticalSpacer with the arguments it was called with.
 */
public final class VerticalSpacerUpdate implements ComposeLambda2 {
    public final float progress;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;
    public final byte kind;

    public VerticalSpacerUpdate(float progress, Modifier modifier, int changed, int defaultMask, byte kind) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerOverlayKt.VerticalSpacer(progress, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
