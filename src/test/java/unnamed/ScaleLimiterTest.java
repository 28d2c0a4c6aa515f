/*
 * springOf applies a ScaleLimiter to an ImageContext converter and unwraps the result's spec twice
 * to reach the chosen spring. The converter maps a float to a ScaleSource that holds the value
 * twice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which spring a spring spec (ScaleLimiter) gives over a converter's vectors. */
public class ScaleLimiterTest {
    private static Object springOf(ScaleLimiter spec, ImageContext converter) {
        return ((VariantWrapper) ((ScaleResultImpl) spec.apply(converter)).spec).spec;
    }

    @Test public void defaultsShareOneSpringAThresholdIsConvertedOtherwiseAFloatSpring() {
        ImageContext converter = new ImageContext(new ComposeFunction() {
            @Override public Object invoke(Object value) {
                return new ScaleSource((Float) value, (Float) value);
            }
        });
        // A null argument yields the shared BuilderContext2.IDENTITY instance.
        assertSame(BuilderContext2.IDENTITY, springOf(new ScaleLimiter(null), converter));

        // With a threshold, the result is a ConfigOptions whose threshold went through the
        // converter, so both vector slots hold 2.
        ConfigOptions vectorSpring = (ConfigOptions) springOf(new ScaleLimiter(0.5f, 400f, 2f), converter);
        assertEquals(0.5f, vectorSpring.dampingRatio, 0f);
        assertEquals(400f, vectorSpring.stiffness, 0f);
        assertEquals(2f, vectorSpring.threshold.values[1], 0f);

        // Without a threshold, the result is a DefaultScale that keeps the damping ratio.
        DefaultScale floatSpring = (DefaultScale) springOf(new ScaleLimiter(0.5f, 400f, null), converter);
        assertEquals(0.5f, floatSpring.dampingRatio, 0f);
        assertTrue(floatSpring.isFinished(5_000_000_000L, 0f, 100f, 0f));

        assertEquals(new ScaleLimiter(0.5f, 400f, 2f), new ScaleLimiter(0.5f, 400f, 2f));
        // NaN damping ratios make two otherwise identical specs unequal, which shows the ratios
        // are compared with primitive equality, where NaN never equals itself.
        assertNotEquals(new ScaleLimiter(Float.NaN, 400f, null), new ScaleLimiter(Float.NaN, 400f, null));
    }
}
