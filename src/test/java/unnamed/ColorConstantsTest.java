/*
 * Packs 0xFF336699 with FieldUtils.colorFromLong and reads it back through ColorConstants: channel
 * getters, alpha replacement and string form, then conversion to linear sRGB and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Packed colours as ColorConstants reads them, and conversion between colour spaces through the connector cache. */
public class ColorConstantsTest {
    @Test public void channelsAlphaAndUnspecified() {
        long c = FieldUtils.colorFromLong(0xFF336699L);
        // 0x33, 0x66 and 0x99 over 255 are exactly 0.2, 0.4 and 0.6, the figures in the expected
        // string.
        assertEquals(0x33 / 255f, ColorConstants.getRed(c), 1e-6);
        assertEquals(0x66 / 255f, ColorConstants.getGreen(c), 1e-6);
        assertEquals(0x99 / 255f, ColorConstants.getBlue(c), 1e-6);
        long half = ColorConstants.withAlpha(0.5f, c);
        // Alpha 0.5 times 255 is 127.5, which is expected to come out as 0x80, that is 128.
        assertEquals(0x80336699, Colors.toArgb(half));
        assertEquals(Colors.UNSPECIFIED, ColorConstants.UNSPECIFIED);
        assertEquals("Color(0.2, 0.4, 0.6, 1.0, sRGB IEC61966-2.1)", ColorConstants.toColorString(c));
    }

    @Test public void convertsToLinearAndBack() {
        long c = FieldUtils.colorFromLong(0xFF336699L);
        long linear = ColorConstants.convert(c, ColorSpaces.LINEAR_SRGB);
        // The low six bits of the packed long carry the colour space id, expected to be 1 for
        // linear sRGB.
        assertEquals(1, linear & 63);
        // sRGB 0.2 is about 0.0331 in linear light (half-float precision)
        assertEquals(0.0331, ColorConstants.getRed(linear), 2e-4);
        assertEquals(1f, ColorConstants.getAlpha(linear), 1e-3);
        // Both conversions must return the original long bit for bit, including converting to the
        // space the colour is already in.
        assertEquals(c, ColorConstants.convert(linear, ColorSpaces.SRGB));
        assertEquals(c, ColorConstants.convert(c, ColorSpaces.SRGB));
    }
}
