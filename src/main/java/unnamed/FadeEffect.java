/*
 * A suspend block run as an effect. invoke first builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend on that copy. invokeSuspend rethrows any
 * failure carried in the resumed result, then either animates or snaps the animatable to target,
 * depending on enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect that moves a button's elevation to its target: animated along the animatable's spec
 * while the button is enabled, set at once when it is disabled.
 */
public final class FadeEffect extends SuspendBlock implements ComposeLambda2 {
    public final AnimatableValue animatable;
    public final float target;
    public final boolean enabled;
    public final StrokeWidth elevation;
    public final UiInteraction interaction;

    public FadeEffect(AnimatableValue animatable, float target, boolean enabled, StrokeWidth elevation, UiInteraction interaction,
            Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FadeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The scope value is not kept. Each copy carries the same captured fields, so every run
        // moves to the same target.
        return new FadeEffect(animatable, target, enabled, elevation, interaction, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result stops the block here with its exception, before the animatable is
        // touched.
        ResultChecks.throwOnFailure(result);
        if (enabled) {
            animatable.animateTo(target);
        } else {
            animatable.snapTo(target);
        }
        return Unit.INSTANCE;
    }
}
