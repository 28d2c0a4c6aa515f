/*
 * Builds an sRGB-like RgbSpace with identity transfer functions and a D65 white point. It adapts
 * that space to the connection space through ColorSpaces and reads white back in XYZ, then packs
 * an XYZ colour back into the original space.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Colour conversion through CIE XYZ: an sRGB space (D65) adapted to D50 by Bradford sends its
 * white to the D50 white, and reading XYZ back gives the same colour.
 */
public class ColorSpaceConversionTest {
    /**
     * Three values per primary: red's X, Y and Z first, then green's, then blue's.
     */
    private static final float[] SRGB_TO_XYZ = {
            0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f};

    private static RgbSpace srgb() {
        // Identity transfer functions keep the values linear, so XYZ results depend only on the
        // matrix and the white point.
        return new RgbSpace(1, new WhitePoint(0.31271f, 0.32902f), SRGB_TO_XYZ, v -> v, v -> v, 0f, 1f);
    }

    @Test public void adaptedWhiteIsTheConnectionWhite() {
        RgbSpace d50 = (RgbSpace) ColorSpaces.toConnectionSpace(srgb());
        // The long holds two floats, X in the high 32 bits and Y in the low 32; white (1, 1, 1) is
        // expected at the D50 white.
        long xy = d50.toXyPacked(1f, 1f, 1f);
        assertEquals(0.964212f, Float.intBitsToFloat((int) (xy >> 32)), 2e-3f);
        assertEquals(1.0f, Float.intBitsToFloat((int) xy), 2e-3f);
        assertEquals(0.825188f, d50.toZ(1f, 1f, 1f), 2e-3f);
        // A space already in the connection white is returned as the same object, not adapted
        // again.
        assertSame(d50, ColorSpaces.toConnectionSpace(d50));
    }

    @Test public void xyzRoundTripKeepsTheColour() {
        RgbSpace space = srgb();
        long xy = space.toXyPacked(0.25f, 0.5f, 0.75f);
        // X and Y are unpacked from the long, Z comes from toZ, and alpha 0.5 is packed with them
        // into the original space.
        long packed = space.pack(Float.intBitsToFloat((int) (xy >> 32)), Float.intBitsToFloat((int) xy),
                space.toZ(0.25f, 0.5f, 0.75f), 0.5f, space);
        assertEquals(0.25f, ColorConstants.getRed(packed), 1e-3f);
        assertEquals(0.5f, ColorConstants.getGreen(packed), 1e-3f);
        assertEquals(0.75f, ColorConstants.getBlue(packed), 1e-3f);
        assertEquals(0.5f, ColorConstants.getAlpha(packed), 1e-3f);
    }
}
