package unnamed;

/**
 * animateValueAsState: a value that moves to each new target along a spring, through the
 * converter's animation vector (each component along the same progress). The state is kept per
 * call site; reading it in composition recomposes the reader as it moves.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static NodeState animate(Object target, ColorHolder converter, ScaleLimiter spec, Object finishedListener, String label,
            Scope3 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(0x416e5641);
        Object r = c.rememberedValue();
        if (r == CompositionEmpty.EMPTY) {
            r = new Animated(target, converter);
            c.updateRememberedValue(r);
        }
        float threshold = spec.scale instanceof Number ? ((Number) spec.scale).floatValue() : 0.01f;
        ((Animated) r).animateTo(target, new Animations.Spring(spec.limit, spec.source, threshold));
        c.endReplaceGroup(false);
        return (Animated) r;
    }

    /** A value between two animation vectors, at the progress of a 0-to-1 animation. */
    static final class Animated implements NodeState, RememberCallbacks {
        final Animations.Animatable progress = new Animations.Animatable(1f);
        final ColorHolder converter;
        Object target;
        float[] from;
        float[] to;

        Animated(Object target, ColorHolder converter) {
            this.converter = converter;
            this.target = target;
            this.to = converter.toVector.invoke(target);
            this.from = to;
        }

        void animateTo(Object next, Animations.Spec spec) {
            if (!next.equals(target)) {
                from = vector();
                to = converter.toVector.invoke(next);
                target = next;
                progress.snapTo(0f);
                progress.animateTo(1f, spec, null);
            }
        }

        float[] vector() {
            float f = (Float) progress.value.getValue();
            float[] v = new float[to.length];
            for (int i = 0; i < v.length; i++) {
                v[i] = from[i] + (to[i] - from[i]) * f;
            }
            return v;
        }

        @Override
        public Object getValue() {
            return converter.fromVector.invoke(vector());
        }

        @Override public void onComplete() { }
        @Override public void onFailure() { progress.stop(); }
        @Override public void onCancellation() { }
    }
}
