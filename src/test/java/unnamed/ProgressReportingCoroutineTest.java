/*
 * Runs a tween from 0 toward a target through ProgressReportingCoroutine, inside runBlocking with
 * FloatAnimationTest.StepClock as the context, on a ProgressOwner bounded to 0..100. The tests
 * then read the run's end reason and the owner's value, target and running flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** An Animatable's run reaches its target frame by frame, or stops at its bound and says so. */
public class ProgressReportingCoroutineTest {
    private static RunResult run(ProgressOwner owner, float target) throws Exception {
        ProgressDispatcher animation = new ProgressDispatcher(new Animations.Tween(160, 0, null), ProgressOwner.FLOAT, 0f, target, null);
        // Long.MIN_VALUE is the starting finishedTime. runsToTheTarget checks that it changed,
        // which shows the run stamped a finish time.
        ProgressReportingCoroutine coroutine = new ProgressReportingCoroutine(owner, 0f, animation, Long.MIN_VALUE);
        return (RunResult) BuildersKt.runBlocking(new FloatAnimationTest.StepClock(), (scope, continuation) -> coroutine.run(continuation));
    }

    @Test public void runsToTheTarget() throws Exception {
        ProgressOwner owner = new ProgressOwner(0f, ProgressOwner.FLOAT, 0f, 100f);
        RunResult result = run(owner, 80f);
        assertEquals(EndReason.Finished, result.endReason);
        assertEquals(80f, (Float) owner.state.valueState.getValue(), 0f);
        assertEquals(80f, (Float) owner.targetState.getValue(), 0f);
        assertFalse((Boolean) owner.runningState.getValue());
        assertTrue(result.state.finishedTime != Long.MIN_VALUE);
    }

    @Test public void stopsAtTheBound() throws Exception {
        ProgressOwner owner = new ProgressOwner(0f, ProgressOwner.FLOAT, 0f, 100f);
        // A target of 150 lies past the upper bound of 100, so the run stops at 100 with
        // BoundReached, and the owner's velocity component is reset to 0.
        RunResult result = run(owner, 150f);
        assertEquals(EndReason.BoundReached, result.endReason);
        assertEquals(100f, (Float) owner.state.valueState.getValue(), 0f);
        assertEquals(100f, (Float) result.state.valueState.getValue(), 0f);
        assertEquals(0f, owner.state.vector.values[0], 0f);
    }
}
