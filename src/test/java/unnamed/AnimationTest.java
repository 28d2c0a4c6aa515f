/*
 * Checks the animation math directly, then through composition. Cubic Bezier easing is compared
 * with a brute-force sampled curve. A delayed Tween and a Repeat that restarts or reverses are
 * checked with traced values, and the fling decay with its spline table. A spring must settle
 * exactly on its target. On a ComposeHostView, each main-looper task is stepped to watch
 * animatedVisibility fade its content out before removing it, and crossfade keep both screens
 * while animateColorAsState passes through intermediate greys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Easing, spring and tween curves; animated visibility and infinite transitions on the frame clock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h200dp-mdpi")
public class AnimationTest {
    @Test public void easingFollowsItsBezier() {
        // Control points (0.4, 0) and (0.2, 1); the curve runs from (0, 0) to (1, 1).
        CubicBezierEasing e = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
        // Samples x at about 0.05, 0.15, … 0.95; float steps accumulate small error.
        for (float x = 0.05f; x < 1f; x += 0.1f) {
            // brute force: the curve point whose x is nearest
            float best = 0;
            float bestY = 0;
            // 100001 values of t. The y formula drops the 3u²t term because the first control
            // point's y is 0.
            for (int i = 0; i <= 100000; i++) {
                float t = i / 100000f;
                float u = 1 - t;
                float bx = 3 * u * u * t * 0.4f + 3 * u * t * t * 0.2f + t * t * t;
                // The first sample seeds the search; after that only a strictly closer x replaces
                // it.
                if (i == 0 || Math.abs(bx - x) < Math.abs(best - x)) {
                    best = bx;
                    bestY = 3 * u * t * t + t * t * t;
                }
            }
            assertEquals(bestY, e.transform(x), 1e-3f);
        }
        // Consistent with 100 ms of delay before a 300 ms linear run: (250 − 100) / 300 = 0.5, and
        // 50 ms still falls inside the delay, giving 0.
        assertEquals(0.5f, new Animations.Tween(300, 100, null).valueAt(250_000_000L, 0f, 1f, 0f), 1e-4f);
        assertEquals(0f, new Animations.Tween(300, 100, null).valueAt(50_000_000L, 0f, 1f, 0f), 0f);
    }

    @Test public void repeatRestartsOrReverses() {
        Animations.Tween bar = new Animations.Tween(1300, 0, null);
        Animations.Repeat restart = new Animations.Repeat(bar, false);
        Animations.Repeat reverse = new Animations.Repeat(bar, true);
        long ms = 1_000_000L;
        // From −0.4 to 1 over 1300 ms. Restart at 1690 ms: 390 ms in, so 0.3 of the way, giving
        // −0.4 + 1.4 × 0.3 = 0.02. Reverse at 650 ms gives 0.5 → 0.3. Reverse at 1690 ms is on the
        // way back, so 0.7 → 0.58.
        assertEquals(0.02f, restart.valueAt(1690 * ms, -0.4f, 1f, 0f), 1e-3f);
        assertEquals(0.3f, reverse.valueAt(650 * ms, -0.4f, 1f, 0f), 1e-3f);
        assertEquals(0.58f, reverse.valueAt(1690 * ms, -0.4f, 1f, 0f), 1e-3f);
        try {
            // A zero-length tween cannot be repeated and is rejected at construction.
            new Animations.Repeat(new Animations.Tween(0, 0, null), false);
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test public void flingDecaysOverTheSpline() {
        // scroll friction 0.015 at density 1: a fling at 1000 px/s runs about 555 ms over about 194 px
        FlingInfo fling = new DecayModel(0.015f, new DensityFontScale(1f, 1f)).computeStrength(1000f);
        // Tolerances are 2 ms and 1 px around the expected duration and distance.
        assertEquals(555, fling.duration, 2);
        assertEquals(194f, fling.distance, 1f);
        FlingInfo faster = new DecayModel(0.015f, new DensityFontScale(1f, 1f)).computeStrength(4000f);
        // Four times the velocity travels more than four times as far and lasts longer.
        assertTrue(faster.distance > 4 * fling.distance && faster.duration > fling.duration);
        // The spline table's 101 entries rise strictly and end at exactly 1.
        for (int i = 1; i <= 100; i++) {
            assertTrue(FlingTables.table[i] > FlingTables.table[i - 1]);
        }
        assertEquals(1f, FlingTables.table[100], 0f);
    }

    @Test public void springSettlesAtTarget() {
        Animations.Spring bouncy = new Animations.Spring(0.2f, 400f, 0.01f);
        float max = 0;
        long t = 0;
        // Steps 16 ms frames until the spring reports finished, capped at 10 s so a spring that
        // never settles still ends the loop.
        while (!bouncy.isFinished(t, 0f, 1f, 0f) && t < 10_000_000_000L) {
            max = Math.max(max, bouncy.valueAt(t, 0f, 1f, 0f));
            t += 16_000_000L;
        }
        assertTrue("overshoots", max > 1.3f);
        assertTrue("settles", t < 10_000_000_000L);
        // Once finished, the value is exactly the target, not merely near it.
        assertEquals(1f, bouncy.valueAt(t, 0f, 1f, 0f), 0f);
        Animations.Spring critical = Animations.DEFAULT_SPRING;
        // The default spring, sampled every 10 ms over 500 ms, never passes the target.
        for (long s = 0; s < 500_000_000L; s += 10_000_000L) {
            assertTrue(critical.valueAt(s, 0f, 1f, 0f) <= 1f);
        }
    }

    @Test public void visibilityFadesOutThenLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState visible = new MutableState(true);
        Modifier e = EmptyModifier.INSTANCE;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Scope3 composer = (Scope3) c;
            Transitions.animatedVisibility((Boolean) visible.getValue(), null, Transitions.fadeIn(), Transitions.fadeOut(null, 1), null,
                    (ComposeLambda2) (c2, f) -> {
                        FocusNavigationTest.node((Scope3) c2, BoxMeasurePolicy.DEFAULT, Modifiers.size(e, 50, 50), () -> { });
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Idling 20 ms lets the first composition and layout happen.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals(1, host.root.children.size());
        visible.setValue(false);
        // frame by frame: the content stays, fading, until the fade ends, then leaves
        boolean midway = false;
        // One looper task at a time, up to 500. While the child remains, its DecorationElement
        // alpha is read, and a frame strictly between 0.2 and 0.8 proves a visible fade.
        for (int i = 0; i < 500 && host.root.children.size() == 1; i++) {
            ShadowLooper.runMainLooperOneTask();
            if (host.root.children.size() == 1) {
                float alpha = ((DecorationElement) host.root.children.get(0).modifier).alpha;
                midway |= alpha > 0.2f && alpha < 0.8f;
            }
        }
        assertTrue(midway);
        assertEquals(0, host.root.children.size());
    }

    @Test public void crossfadeShowsBothWhileFadingAndColorArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState screen = new MutableState("home");
        Animations.ColorAnimation[] color = new Animations.ColorAnimation[1];
        long[] seen = new long[1];
        Modifier e = EmptyModifier.INSTANCE;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Composer composer = (Composer) c;
            // The target turns white once the screen leaves "home"; seen keeps the animated value
            // from the latest recomposition.
            color[0] = Animations.animateColorAsState("home".equals(screen.getValue()) ? Colors.BLACK : Colors.WHITE, null, composer);
            seen[0] = color[0].getValue();
            Transitions.crossfade(screen.getValue(), null, null, null, (kotlin.jvm.functions.Function3) (target, c2, f) -> {
                FocusNavigationTest.node((Scope3) c2, BoxMeasurePolicy.DEFAULT,
                        Modifiers.text(Modifiers.size(e, 80, 20), (String) target, TextStyle.DEFAULT, Colors.BLACK, 1, true, false), () -> { });
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        UiNode box = host.root.children.get(0);
        assertEquals(1, box.children.size());
        screen.setValue("films");
        boolean both = false;
        boolean between = false;
        // Stops after 500 tasks, or once the box has held two children and is back to one.
        for (int i = 0; i < 500 && (box.children.size() > 1 || !both); i++) {
            ShadowLooper.runMainLooperOneTask();
            both |= box.children.size() == 2;
            // The low byte is blue: 0 for black and 255 for white, so a value in between shows an
            // intermediate frame.
            int grey = Colors.toArgb(seen[0]) & 255;
            between |= grey > 10 && grey < 245;
        }
        assertTrue(both);
        assertTrue(between);
        // A further 100 ms lets the fade finish and the old screen leave.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, box.children.size());
        // The TextElement is found among the modifier nodes of the single remaining child.
        TextElement shown = box.children.get(0).children.get(0).nodes.stream()
                .filter(n -> n instanceof TextElement.Node).map(n -> ((TextElement.Node) n).element).findFirst().get();
        assertEquals("films", shown.text.toString());
        assertEquals(Colors.WHITE, seen[0]);
    }
}
