package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A fling's decay distance follows the platform spline, and a scrollable that takes no flings cancels it. */
public class FlingDecayAnimationTest {
    private static final DensityProvider DENSITY = new DensityProvider() {
        @Override public float getDensity() { return 2f; }
        @Override public float getFontScale() { return 1f; }
    };

    @Test public void decayDistanceFollowsTheSpline() {
        DecayModel model = new DecayModel(0.015f, DENSITY);
        StoreActor actor = new StoreActor(new ScrollState(0), true, false, DENSITY);
        FlingDecayAnimation fling = new FlingDecayAnimation(actor, new DecaySpec(model));
        float expected = model.computeStrength(3000f).distance;
        float value = fling.getValueAt(3000f);
        // The duration is whole milliseconds, so the distance comes back to within a pixel or two.
        assertEquals(expected, value, Math.max(2f, expected * 0.01f));
        assertTrue(fling.getValueAt(6000f) > value);
    }

    @Test public void disabledScrollableCancelsTheFling() {
        StoreActor actor = new StoreActor(new ScrollState(0), true, false, DENSITY);
        FlingDecayAnimation fling = new FlingDecayAnimation(actor, new DecaySpec(new DecayModel(0.015f, DENSITY)));
        actor.enabledState.setValue(false);
        try {
            fling.getValueAt(3000f);
            fail("a fling on a disabled scrollable ran");
        } catch (AnimationCancelledException expected) {
            assertEquals("The fling animation was cancelled", expected.getMessage());
        }
    }
}
