/*
 * Builds a ColorMapper starting at black and steps the main looper after animateTo, reading
 * valueState as it moves. It also checks that a request for the value it already holds leaves that
 * value in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An animated colour moves from where it is to each new target, and its state ends on the target. */
@RunWith(RobolectricTestRunner.class)
public class ColorMapperTest {
    /**
     * Both constants are shared by the tests; equals on QualifiedColor is what ends the loop and
     * the final assertions.
     */
    private static final QualifiedColor BLACK = new QualifiedColor(Colors.color(0xFF000000L));
    private static final QualifiedColor WHITE = new QualifiedColor(Colors.color(0xFFFFFFFFL));

    private static ColorMapper mapper() {
        return new ColorMapper(BLACK, DefaultColors.typeConverter, new QualifiedColor(DefaultColors.visibilityThreshold), 8);
    }

    @Test public void movesThroughBetweenColoursToTheTarget() {
        ColorMapper mapper = mapper();
        assertEquals(BLACK, mapper.valueState.getValue());
        mapper.animateTo(WHITE);
        boolean between = false;
        // Stepping stops once the state equals white or after 500 tasks, so a stalled animation
        // cannot hang the test.
        for (int i = 0; i < 500 && !WHITE.equals(mapper.valueState.getValue()); i++) {
            ShadowLooper.runMainLooperOneTask();
            // The lowest byte of the ARGB int is blue; counting only 11 to 244 rules out values
            // near either end.
            int grey = Colors.toArgb(((QualifiedColor) mapper.valueState.getValue()).packed) & 255;
            between |= grey > 10 && grey < 245;
        }
        assertTrue(between);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(WHITE, mapper.valueState.getValue());
    }

    @Test public void theSameTargetAgainDoesNotRestart() {
        ColorMapper mapper = mapper();
        mapper.animateTo(BLACK);
        // After 50 ms of frames the state still equals black, the value it started with.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(BLACK, mapper.valueState.getValue());
    }
}
