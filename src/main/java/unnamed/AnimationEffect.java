package unnamed;

import kotlin.Unit;

/**
 * The splash logo's launched effect: the ring is drawn (700 ms), then the dot grows (300 ms), then
 * the wordmark comes in (450 ms); when all is shown, the latest onDone (a ValueSupplier held in the
 * updated state) is called. Under reduced motion everything is shown at once and onDone is called
 * straight away.
 */
public final class AnimationEffect implements ComposeLambda2 {
    public final boolean reduceMotion;
    public final AnimatedFloat ring;
    public final AnimatedFloat mark;
    public final AnimatedFloat wordmark;
    public final StateHolder onDone;

    public AnimationEffect(boolean reduceMotion, AnimatedFloat ring, AnimatedFloat mark, AnimatedFloat wordmark, StateHolder onDone,
            Object completion) {
        this.reduceMotion = reduceMotion;
        this.ring = ring;
        this.mark = mark;
        this.wordmark = wordmark;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (reduceMotion) {
            snap(ring);
            snap(mark);
            snap(wordmark);
            finish();
            return Unit.INSTANCE;
        }
        animate(ring, 700, () -> animate(mark, 300, () -> animate(wordmark, 450, this::finish)));
        return Unit.INSTANCE;
    }

    private static void snap(AnimatedFloat value) {
        if (value instanceof Animations.Animatable) {
            ((Animations.Animatable) value).snapTo(1f);
        }
    }

    private static void animate(AnimatedFloat value, int millis, Runnable then) {
        if (value instanceof Animations.Animatable) {
            ((Animations.Animatable) value).animateTo(1f, new Animations.Tween(millis, 0, Easings.Default), () -> {
                then.run();
                return Unit.INSTANCE;
            });
        } else {
            then.run();
        }
    }

    private Unit finish() {
        Object done = onDone.getValue();
        if (done instanceof ValueSupplier) {
            ((ValueSupplier) done).get();
        }
        return Unit.INSTANCE;
    }
}
