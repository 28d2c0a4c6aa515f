/*
 * Runs VolumeFader.computeVolume under runBlocking with a step clock. Items decides where the
 * decay approach stops and which item edge the snap ends on, while the decay spec and the 200 ms
 * tween drive the motion through scrollBy on a ScrollState. Each remaining distance is recorded
 * through the listener. The tests check the end position, the first and last remaining values, and
 * the returned leftover.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** A snap fling approaches along the fling spline, then settles on a snap position, its listener ending at 0. */
public class VolumeFaderTest {
    private static final DensityProvider DENSITY = new DensityProvider() {
        @Override public float getDensity() { return 2f; }
        @Override public float getFontScale() { return 1f; }
    };

    /** A 200 ms linear float spec. */
    private static final ColorInterpolator TWEEN = new ColorInterpolator() {
        private final Animations.Tween tween = new Animations.Tween(200, 0, null);
        @Override public float sampleColor(long play, float from, float to, float velocity) { return tween.valueAt(play, from, to, velocity); }
        @Override public float sampleLinear(long play, float from, float to, float velocity) { return tween.velocityAt(play, from, to, velocity); }
        // The duration is in nanoseconds: 200_000_000 is the spec's 200 ms.
        @Override public long packColor(float from, float to, float velocity) { return 200_000_000L; }
    };

    /** Items of 100 px: the approach stops an item short of where a free decay would end, the snap goes to an item edge. */
    private static final class Items implements SnapLayoutInfoProvider {
        final ScrollState state;
        Items(ScrollState state) { this.state = state; }

        @Override public float calculateApproachOffset(float velocity, float decayOffset) {
            // With less than one item of decay there is no approach; otherwise it stops 100 short
            // in the fling's direction, e.g. a decay of 350 gives 250 and -350 gives -250.
            return Math.abs(decayOffset) < 100f ? 0f : decayOffset - Math.signum(decayOffset) * 100f;
        }

        @Override public float calculateSnapOffset(float velocity) {
            float pos = state.getValue();
            // Forward flings snap to the edge ahead, backward flings to the edge behind, and a
            // still release to the nearest edge. At 130 with velocity 0, round(1.3) is 1, so the
            // offset is 100 - 130 = -30.
            double edge = velocity > 0 ? Math.ceil(pos / 100f) : velocity < 0 ? Math.floor(pos / 100f) : Math.round(pos / 100f);
            return (float) (edge * 100 - pos);
        }
    }

    private static float fling(ScrollState state, float velocity, List<Float> remaining) throws Exception {
        VolumeFader fader = new VolumeFader(new Items(state), new DecayAnimationSpec(new DecayModel(0.015f, DENSITY)), new Dispatcher(TWEEN));
        ComposeFunction listener = new ComposeFunction() {
            @Override public Object invoke(Object value) { remaining.add((Float) value); return Unit.INSTANCE; }
        };
        FadeScope scope = state::scrollBy;
        return (Float) BuildersKt.runBlocking(new FloatAnimationTest.StepClock(), (s, continuation) ->
                fader.computeVolume(scope, velocity, listener, continuation));
    }

    @Test public void flingSettlesOnAnItemEdge() throws Exception {
        ScrollState state = new ScrollState(30);
        List<Float> remaining = new ArrayList<>();
        float left = fling(state, 3000f, remaining);
        // This uses the same friction and density as the fader's spec, so it is the distance a
        // free decay would cover.
        float decay = new DecayModel(0.015f, DENSITY).computeStrength(3000f).distance;
        assertEquals(0, state.getValue() % 100);
        // The end must lie on an edge between the approach target (start + decay - 100) and the
        // free decay end, with 1 px of slack.
        assertTrue(state.getValue() >= 30 + decay - 100 - 1);
        assertTrue(state.getValue() <= 30 + decay + 1);
        // The first remaining value is the approach offset, decay - 100, and the last is 0 once
        // the fling has settled.
        assertEquals(decay - 100, remaining.get(0), 1f);
        assertEquals(0f, remaining.get(remaining.size() - 1), 0f);
        assertEquals(0f, left, 0f);
    }

    @Test public void flingBackwardsSettlesOnTheEdgeBelow() throws Exception {
        ScrollState state = new ScrollState(5030);
        float decay = new DecayModel(0.015f, DENSITY).computeStrength(-3000f).distance;
        fling(state, -3000f, new ArrayList<>());
        assertEquals(0, state.getValue() % 100);
        assertTrue(state.getValue() <= 5030 - decay + 100 + 1);
        assertTrue(state.getValue() >= 5030 - decay - 1);
    }

    @Test public void stillReleaseSnapsToTheNearestEdge() throws Exception {
        ScrollState state = new ScrollState(130);
        List<Float> remaining = new ArrayList<>();
        fling(state, 0f, remaining);
        assertEquals(100, state.getValue());
        assertEquals(0f, remaining.get(remaining.size() - 1), 0f);
    }
}
