package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Animation on the frame clock: specs (tween with an easing, spring, infinite repeat), a float
 * Animatable whose value is a state that moves towards its target on each Choreographer frame,
 * and the composables built on it: animateFloatAsState / animateColorAsState, an infinite
 * transition's animateFloat, animatedVisibility (content faded in, and kept while it fades out)
 * and crossfade (old content fading out over the new one).
 */
public final class Animations {
    private Animations() {
    }

    /** Where an animation of a float is after playNanos, from a start value towards a target. */
    public interface Spec extends ScrollSpec {
        float valueAt(long playNanos, float from, float to, float velocity);

        float velocityAt(long playNanos, float from, float to, float velocity);

        /** Whether the animation has arrived at playNanos. */
        boolean isFinished(long playNanos, float from, float to, float velocity);
    }

    /** Runs from start to target in durationMillis after delayMillis, along the easing (linear when null). */
    public static final class Tween implements Spec {
        public final int durationMillis;
        public final int delayMillis;
        public final CubicBezierEasing easing;

        public Tween(int durationMillis, int delayMillis, CubicBezierEasing easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }

        private float fraction(long playNanos) {
            long ms = playNanos / 1_000_000L - delayMillis;
            float f = durationMillis <= 0 ? 1f : Math.max(0f, Math.min(1f, ms / (float) durationMillis));
            return easing == null ? f : easing.transform(f);
        }

        @Override
        public float valueAt(long playNanos, float from, float to, float velocity) {
            return from + (to - from) * fraction(playNanos);
        }

        @Override
        public float velocityAt(long playNanos, float from, float to, float velocity) {
            long step = 1_000_000L;
            return (valueAt(playNanos, from, to, velocity) - valueAt(Math.max(0, playNanos - step), from, to, velocity)) * 1000f;
        }

        @Override
        public boolean isFinished(long playNanos, float from, float to, float velocity) {
            return playNanos / 1_000_000L >= delayMillis + durationMillis;
        }
    }

    /**
     * A damped spring (damping ratio, stiffness) from the start value and velocity: the exact
     * solution of x'' = -k x - c x', finished once within visibilityThreshold and nearly still.
     */
    public static class Spring implements Spec {
        public final float dampingRatio;
        public final float stiffness;
        public final float visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, float visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }

        /** {offset from target, velocity} at time t seconds. */
        private double[] state(double t, float from, float to, float v0) {
            double x0 = from - to;
            double w = Math.sqrt(stiffness);
            double z = dampingRatio;
            double x;
            double v;
            if (z < 1) {
                double wd = w * Math.sqrt(1 - z * z);
                double a = x0;
                double b = (v0 + z * w * x0) / wd;
                double e = Math.exp(-z * w * t);
                double cos = Math.cos(wd * t);
                double sin = Math.sin(wd * t);
                x = e * (a * cos + b * sin);
                v = e * ((-z * w) * (a * cos + b * sin) + (-a * wd * sin + b * wd * cos));
            } else if (z == 1) {
                double b = v0 + w * x0;
                double e = Math.exp(-w * t);
                x = e * (x0 + b * t);
                v = e * (b - w * (x0 + b * t));
            } else {
                double s = w * Math.sqrt(z * z - 1);
                double r1 = -z * w + s;
                double r2 = -z * w - s;
                double c2 = (v0 - r1 * x0) / (r2 - r1);
                double c1 = x0 - c2;
                x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
                v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
            }
            return new double[] {x, v};
        }

        @Override
        public float valueAt(long playNanos, float from, float to, float velocity) {
            return isFinished(playNanos, from, to, velocity) ? to : (float) (to + state(playNanos / 1e9, from, to, velocity)[0]);
        }

        @Override
        public float velocityAt(long playNanos, float from, float to, float velocity) {
            return (float) state(playNanos / 1e9, from, to, velocity)[1];
        }

        @Override
        public boolean isFinished(long playNanos, float from, float to, float velocity) {
            double[] s = state(playNanos / 1e9, from, to, velocity);
            return Math.abs(s[0]) <= visibilityThreshold && Math.abs(s[1]) <= visibilityThreshold * 10;
        }
    }

    /** Repeats a tween for ever, restarting, or (reverse) going back and forth. */
    public static final class Repeat implements Spec {
        public final Tween animation;
        public final boolean reverse;

        public Repeat(Tween animation, boolean reverse) {
            if (animation.durationMillis + animation.delayMillis <= 0) {
                throw new IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration");
            }
            this.animation = animation;
            this.reverse = reverse;
        }

        @Override
        public float valueAt(long playNanos, float from, float to, float velocity) {
            long cycle = (animation.durationMillis + animation.delayMillis) * 1_000_000L;
            long n = playNanos / cycle;
            long t = playNanos % cycle;
            if (reverse && n % 2 == 1) {
                return animation.valueAt(t, to, from, velocity);
            }
            return animation.valueAt(t, from, to, velocity);
        }

        @Override
        public float velocityAt(long playNanos, float from, float to, float velocity) {
            return 0f;
        }

        @Override
        public boolean isFinished(long playNanos, float from, float to, float velocity) {
            return false;
        }
    }

    public static final Spring DEFAULT_SPRING = new Spring(1f, 1500f, 0.01f);

    /** A float moved by animations on the frame clock; its value is a state. */
    public static final class Animatable implements Choreographer.FrameCallback, FloatWrapper {
        public final MutableState value;
        public float target;
        public float velocity;
        private Spec spec;
        private float from;
        private float startVelocity;
        private long startNanos = -1;
        private boolean running;
        private Function0<?> onEnd;

        public Animatable(float initial) {
            value = new MutableState(initial);
            target = initial;
        }

        public float getValue() {
            return (Float) value.getValue();
        }

        @Override
        public Object current() {
            return value.getValue();
        }

        public boolean isRunning() {
            return running;
        }

        /** Starts moving towards target (from the current value and velocity); onEnd runs on arrival. */
        public void animateTo(float target, Spec spec, Function0<?> onEnd) {
            this.target = target;
            this.spec = spec;
            this.onEnd = onEnd;
            from = (Float) value.getValue();
            startVelocity = running ? velocity : 0f;
            startNanos = -1;
            if (!running) {
                running = true;
                Choreographer.getInstance().postFrameCallback(this);
            }
        }

        public void snapTo(float value) {
            stop();
            target = value;
            this.value.setValue(value);
        }

        public void stop() {
            if (running) {
                running = false;
                Choreographer.getInstance().removeFrameCallback(this);
            }
            velocity = 0f;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            if (startNanos < 0) {
                startNanos = frameTimeNanos;
            }
            long play = frameTimeNanos - startNanos;
            if (spec.isFinished(play, from, target, startVelocity)) {
                running = false;
                velocity = 0f;
                value.setValue(target);
                if (onEnd != null) {
                    onEnd.invoke();
                }
                return;
            }
            velocity = spec.velocityAt(play, from, target, startVelocity);
            value.setValue(spec.valueAt(play, from, target, startVelocity));
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** An Animatable that leaves the frame clock when its group leaves the composition. */
    static final class Remembered implements RememberCallbacks {
        final Animatable animatable;
        Object lastTarget;

        Remembered(float initial) {
            animatable = new Animatable(initial);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onFailure() {
            animatable.stop();
        }

        @Override
        public void onCancellation() {
        }
    }

    private static Remembered remember(float initial, Composer composer) {
        Object r = composer.rememberedValue();
        if (r == CompositionEmpty.EMPTY) {
            r = new Remembered(initial);
            composer.updateRememberedValue(r);
        }
        return (Remembered) r;
    }

    /** The value animating towards target with spec (a spring by default), as a state. */
    public static MutableState animateFloatAsState(float target, Spec spec, Composer composer) {
        composer.startReplaceGroup(0x416e4631);
        Remembered r = remember(target, composer);
        if (r.lastTarget != null && !r.lastTarget.equals(target)) {
            r.animatable.animateTo(target, spec != null ? spec : DEFAULT_SPRING, null);
        }
        r.lastTarget = target;
        composer.endReplaceGroup(false);
        return r.animatable.value;
    }

    /** The colour animating towards target, each ARGB channel along spec. */
    public static ColorAnimation animateColorAsState(long target, Spec spec, Composer composer) {
        composer.startReplaceGroup(0x416e4332);
        Object r = composer.rememberedValue();
        if (r == CompositionEmpty.EMPTY) {
            r = new ColorAnimation(target);
            composer.updateRememberedValue(r);
        }
        ((ColorAnimation) r).animateTo(target, spec != null ? spec : DEFAULT_SPRING);
        composer.endReplaceGroup(false);
        return (ColorAnimation) r;
    }

    /** A colour moving from one ARGB value to another as its progress goes from 0 to 1. */
    public static final class ColorAnimation implements RememberCallbacks {
        final Animatable progress = new Animatable(1f);
        int from;
        int to;

        ColorAnimation(long color) {
            from = Colors.toArgb(color);
            to = from;
        }

        void animateTo(long target, Spec spec) {
            int argb = Colors.toArgb(target);
            if (argb != to) {
                from = current();
                to = argb;
                progress.snapTo(0f);
                progress.animateTo(1f, spec, null);
            }
        }

        /** The packed colour now; read in composition, it recomposes the reader as it moves. */
        public long getValue() {
            return Colors.color(current() & 0xFFFFFFFFL);
        }

        int current() {
            float f = Math.max(0f, Math.min(1f, (Float) progress.value.getValue()));
            int c = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int a = (from >>> shift) & 255;
                int b = (to >>> shift) & 255;
                c |= Math.round(a + (b - a) * f) << shift;
            }
            return c;
        }

        @Override public void onComplete() { }
        @Override public void onFailure() { progress.stop(); }
        @Override public void onCancellation() { }
    }
}
