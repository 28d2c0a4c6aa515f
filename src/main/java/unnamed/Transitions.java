package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Transitions: an infinite transition (rememberTransitionState) whose animateFloat values repeat
 * for as long as they stay in the composition; fadeIn / fadeOut; animatedVisibility, which fades
 * its content in and keeps it composed while it fades out; crossfade, which fades from the content
 * of the old target to that of the new one.
 */
public final class Transitions {
    private static final int VISIBILITY_KEY = 0x56697331;
    private static final int CROSSFADE_KEY = 0x43726f73;
    private static final int CONTENT_KEY = 0x436f6e74;
    public static final Animations.Tween DEFAULT_FADE = new Animations.Tween(300, 0, null);

    private Transitions() {
    }

    /** The animations of one infinite transition; they stop when its group leaves. */
    public static final class Infinite implements RememberCallbacks {
        final ArrayList<Animations.Animatable> running = new ArrayList<>();

        @Override public void onComplete() { }

        @Override
        public void onFailure() {
            for (Animations.Animatable a : running) {
                a.stop();
            }
        }

        @Override public void onCancellation() { }
    }

    /** A fade in or out, over spec. */
    public static final class Fade {
        public final Animations.Spec spec;

        Fade(Animations.Spec spec) {
            this.spec = spec;
        }
    }

    public static Infinite rememberTransitionState(String label, Scope3 composer, int changed) {
        Object t = composer.rememberedValue();
        if (t == CompositionEmpty.EMPTY) {
            t = new Infinite();
            composer.updateRememberedValue(t);
        }
        return (Infinite) t;
    }

    /** A value going from initial to target along spec (repeating when spec repeats), started when first composed. */
    public static LoopAnimation animateFloat(Object transition, float initial, float target, Object spec, String label, Scope3 composer, int changed, int defaults) {
        Object a = composer.rememberedValue();
        if (a == CompositionEmpty.EMPTY) {
            LoopAnimation loop = new LoopAnimation(initial);
            ((Infinite) transition).running.add(loop.animatable);
            loop.animatable.animateTo(target, (Animations.Spec) spec, null);
            a = loop;
            composer.updateRememberedValue(a);
        }
        return (LoopAnimation) a;
    }

    public static Fade fadeIn() {
        return new Fade(DEFAULT_FADE);
    }

    /** fadeOut with defaults: bit 0 of mask leaves out spec. */
    public static Fade fadeOut(Object spec, int mask) {
        return new Fade((mask & 1) != 0 || spec == null ? DEFAULT_FADE : (Animations.Spec) spec);
    }

    /** Whether content is shown, its alpha, and what it last was asked to be. */
    static final class Visibility implements RememberCallbacks {
        final Animations.Animatable alpha;
        final MutableState shown;
        boolean visible;

        Visibility(boolean visible) {
            this.visible = visible;
            alpha = new Animations.Animatable(visible ? 1f : 0f);
            shown = new MutableState(visible);
        }

        @Override public void onComplete() { }
        @Override public void onFailure() { alpha.stop(); }
        @Override public void onCancellation() { }
    }

    private static void invokeContent(Object content, Object scope, Composer composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            ((ComposeLambda2) content).invoke(composer, 0);
        }
    }

    private static void box(Composer composer, Modifier modifier, Runnable children) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(BoxMeasurePolicy.DEFAULT, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
        children.run();
        composer.end(true);
    }

    /**
     * AnimatedVisibility: content (a (scope, composer, changed) or (composer, changed) lambda) in a
     * box that fades in with enter when visible turns true and out with exit when it turns false,
     * leaving the composition once faded out.
     */
    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(VISIBILITY_KEY);
        Object r = composer.rememberedValue();
        if (r == CompositionEmpty.EMPTY) {
            r = new Visibility(visible);
            composer.updateRememberedValue(r);
        }
        Visibility v = (Visibility) r;
        if (visible != v.visible) {
            v.visible = visible;
            if (visible) {
                v.shown.setValue(true);
                v.alpha.animateTo(1f, enter instanceof Fade ? ((Fade) enter).spec : DEFAULT_FADE, null);
            } else {
                v.alpha.animateTo(0f, exit instanceof Fade ? ((Fade) exit).spec : DEFAULT_FADE, () -> {
                    v.shown.setValue(v.visible);
                    return Unit.INSTANCE;
                });
            }
        }
        if ((Boolean) v.shown.getValue()) {
            Modifier m = modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
            box(composer, Modifiers.alpha(m, v.alpha.getValue()), () -> invokeContent(content, v, composer));
        }
        composer.endReplaceGroup(false);
    }

    /** The targets shown by a crossfade: the current one and, while fading, the one before. */
    static final class Crossfade implements RememberCallbacks {
        final Animations.Animatable progress = new Animations.Animatable(1f);
        Object current;
        Object previous;

        Crossfade(Object target) {
            current = target;
        }

        @Override public void onComplete() { }
        @Override public void onFailure() { progress.stop(); }
        @Override public void onCancellation() { }
    }

    /** Crossfade: content(target, composer, changed) for the target, the old target's content fading out over spec. */
    public static void crossfade(Object target, Object modifier, Object spec, String label, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(CROSSFADE_KEY);
        Object r = composer.rememberedValue();
        if (r == CompositionEmpty.EMPTY) {
            r = new Crossfade(target);
            composer.updateRememberedValue(r);
        }
        Crossfade x = (Crossfade) r;
        if (!java.util.Objects.equals(target, x.current)) {
            x.previous = x.current;
            x.current = target;
            x.progress.snapTo(0f);
            x.progress.animateTo(1f, spec instanceof Animations.Spec ? (Animations.Spec) spec : DEFAULT_FADE, () -> {
                x.previous = null;
                return Unit.INSTANCE;
            });
        }
        float p = x.progress.getValue();
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
        box(composer, m, () -> {
            Object[] shown = x.previous != null && p < 1f ? new Object[] {x.previous, x.current} : new Object[] {x.current};
            for (Object t : shown) {
                composer.startMovableGroup(CONTENT_KEY, t);
                float alpha = t == x.current ? p : 1f - p;
                box(composer, Modifiers.alpha(EmptyModifier.INSTANCE, alpha), () -> content.invoke(t, composer, 0));
                composer.endGroup(false);
            }
        });
        composer.endReplaceGroup(false);
    }
}
