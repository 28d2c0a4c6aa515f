package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A colour space's clamped transfer curves: to linear clamps the result, from linear clamps the input. */
public class ScaledCurveTest {
    @Test public void clampsToTheSpaceRange() {
        RgbSpace space = new RgbSpace(1, ColorSpaces.D50, new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1}, v -> v * 2, v -> v / 2, 0f, 1f);
        ScaledCurve eotf = new ScaledCurve(space, (byte) 0);
        ScaledCurve oetf = new ScaledCurve(space, (byte) 1);
        assertEquals(0.6, eotf.transform(0.3), 1e-9);
        assertEquals(1.0, eotf.transform(0.8), 1e-9);
        assertEquals(0.5, oetf.transform(3.0), 1e-9);
        assertEquals(0.0, oetf.transform(-1.0), 1e-9);
    }
}
