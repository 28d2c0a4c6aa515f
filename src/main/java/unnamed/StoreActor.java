package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A scrollable's scroll logic along one axis (Compose's ScrollingLogic) over a {@link ScrollState}:
 * axis deltas and velocities are packed two-float longs (x in the high 32 bits, y in the low 32
 * bits), reversed when reverseDirection is set; {@link #process} flings the state along the
 * platform fling spline ({@link DecayModel}, {@link FlingTables}).
 */
public final class StoreActor {
    public final ScrollState state;
    /** The scroll scope deltas are dispatched into (the state itself). */
    public final ScrollState scope;
    public final boolean vertical;
    public final boolean reverseDirection;
    private final DecayModel decay;
    /** Held while an animated bring-into-view scroll runs, one at a time (see ContentInViewScroll.runLocked). */
    public final kotlinx.coroutines.sync.Mutex scrollLock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /** Whether the scrollable takes flings; a fling on a disabled one is cancelled. */
    public final MutableState enabledState = new MutableState(Boolean.TRUE);

    public StoreActor(ScrollState state, boolean vertical, boolean reverseDirection, DensityProvider density) {
        this.state = state;
        this.scope = state;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        // 0.015: the platform's scroll friction (ViewConfiguration.getScrollFriction()).
        this.decay = new DecayModel(0.015f, density);
    }

    /** The axis delta packed into an offset, the other half 0. */
    /** Scrolls scope by the axis part of delta (a packed offset) and answers what it consumed, packed the same way (source: 1 user input, 2 a fling). */
    public long dispatchScroll(ScrollState scope, long delta, int source) {
        return toOffset(scope.scrollBy(toFloat(delta)));
    }

    public long toOffset(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xFFFFFFFFL;
        return vertical ? bits : bits << 32;
    }

    /** The axis half of a packed offset or velocity. */
    public float toFloat(long packed) {
        return Float.intBitsToFloat((int) (vertical ? packed : packed >> 32));
    }

    /** Both halves negated when reverseDirection is set. */
    public long reverseIfNeeded(long packed) {
        return reverseDirection ? packed ^ 0x8000000080000000L : packed;
    }

    /**
     * Flings by the packed velocity (pixels per second) frame by frame along the fling spline and
     * returns the packed velocity left when an edge stops the state, 0 when the fling runs out.
     * It finishes without suspending.
     */
    public Object process(long velocity, Continuation<?> completion) {
        float v = toFloat(reverseIfNeeded(velocity));
        if (v == 0f || Float.isNaN(v)) {
            return 0L;
        }
        FlingInfo info = decay.computeStrength(v);
        float distance = Math.signum(v) * info.distance;
        float frameSeconds = info.duration / 100000f;
        float done = 0f;
        for (int i = 1; i <= 100; i++) {
            float step = distance * FlingTables.table[i] - done;
            float moved = state.scrollBy(step);
            done += moved;
            // scrollBy rounds to whole pixels; more than half a pixel short means an edge.
            if (Math.abs(step - moved) > 0.5f) {
                float left = frameSeconds > 0f ? step / frameSeconds : 0f;
                return reverseIfNeeded(toOffset(left));
            }
        }
        return 0L;
    }

    /** The axis velocity in the state's direction (negated when reverseDirection is set). */
    public float scaleVelocity(float velocity) {
        return reverseDirection ? -velocity : velocity;
    }

    /** How long (ms) a fling at velocity runs along the spline. */
    public long computeDuration(float velocity) {
        return decay.computeStrength(velocity).duration;
    }

    /** A spline distance as the float the state moves by, no more than its scroll range. */
    public float unscale(double distance) {
        return (float) Math.min(distance, state.getMaxValue());
    }

    /** The distance in the whole pixels the state moves by. */
    public float toOutput(float distance) {
        return Math.round(distance);
    }
}
