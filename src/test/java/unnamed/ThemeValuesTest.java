/*
 * Checks fixed entries of the type scale, reading sizes, line heights and letter spacing through
 * TextStyle.unitValue. It then checks that ButtonColors and ClickableSurfaceColors, each built
 * from eight colour longs, compare, hash and print by value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The theme's type scale, and the surface colour values compared and printed by value. */
@RunWith(RobolectricTestRunner.class)
public class ThemeValuesTest {
    @Test public void typographyStylesFollowTheTypeScale() {
        TextStyleSpec body = TypographyStyles.bodyLarge;
        // Every float comparison here uses a delta of 0, so the scale values must match exactly;
        // bodyLarge is 16 with a line height of 24.
        assertEquals(16f, TextStyle.unitValue(body.fontSize), 0f);
        assertEquals(24f, TextStyle.unitValue(body.lineHeight), 0f);
        assertEquals(400, body.fontWeight);
        // the base style gives no colour: the text takes the content colour where it is drawn
        assertEquals(Colors.UNSPECIFIED, body.color);
        assertEquals(57f, TextStyle.unitValue(TypographyStyles.displayLarge.fontSize), 0f);
        assertEquals(-0.25f, TextStyle.unitValue(TypographyStyles.displayLarge.letterSpacing), 0f);
        assertEquals(500, TypographyStyles.labelSmall.fontWeight);
        assertEquals(11f, TextStyle.unitValue(TypographyStyles.labelSmall.fontSize), 0f);
    }

    @Test public void surfaceColoursCompareAndPrintByValue() {
        long white = Colors.color(0xFFFFFFFFL);
        long black = Colors.color(0xFF000000L);
        // a and b take the same eight colours, while c differs from them only in its last
        // argument, so equality has to look at that argument too.
        ButtonColors a = new ButtonColors(white, black, black, white, black, white, white, black);
        ButtonColors b = new ButtonColors(white, black, black, white, black, white, white, black);
        ButtonColors c = new ButtonColors(white, black, black, white, black, white, white, white);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        // White prints as Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1), and the string itself is
        // the failure message, so a mismatch shows what was printed.
        assertTrue(a.toString(), a.toString().startsWith("ButtonColors(containerColor=Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1), contentColor=Color(0.0"));
        ClickableSurfaceColors s = new ClickableSurfaceColors(white, black, black, white, black, white, white, black);
        assertEquals(s, new ClickableSurfaceColors(white, black, black, white, black, white, white, black));
        // This one differs only in its first argument, the opposite end from c above.
        assertNotEquals(s, new ClickableSurfaceColors(black, black, black, white, black, white, white, black));
    }
}
