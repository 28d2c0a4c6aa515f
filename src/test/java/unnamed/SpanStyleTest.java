/*
 * Checks SpanStyle's merge, equality and text form through style(), which fills in only color,
 * font size, weight, decoration and the mask, and leaves every other argument null or zero.
 * Merging is read as base.c(over). The assertions show which of over's values replace base's, and
 * that a null argument returns base itself. Equality and hashCode are checked on two equal styles
 * built separately, then against styles that each differ from the first in one field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** SpanStyle's merge (given values win, left-out ones stay), its two-part equality and its text form. */
public class SpanStyleTest {
    private static final long RED = Colors.color(0xFFFF0000L);
    private static final long BLUE = Colors.color(0xFF0000FFL);

    /**
     * The mask goes in as the last argument; the tests never read it directly, only its effect on
     * merge.
     */
    private static SpanStyle style(long color, long fontSize, FontWeight weight, TextDecoration decoration, int mask) {
        return new SpanStyle(color, fontSize, weight, null, null, null, null, 0L, null, null, null, 0L, decoration, null, mask);
    }

    @Test public void mergeLetsGivenValuesWin() {
        SpanStyle base = style(RED, TextStyle.sp(14), new FontWeight(400), new TextDecoration(1), 0);
        SpanStyle over = style(0L, TextStyle.sp(20), null, null, 1 | 2048);
        // With mask 1 | 2048, the merge takes over's 20 sp size but keeps base's RED instead of
        // over's zero color. Over's null weight and decoration leave base's 400 and decoration 1
        // in place.
        SpanStyle merged = base.c(over);
        assertEquals(RED, merged.a.color());
        assertEquals(TextStyle.sp(20), merged.fontSize);
        assertEquals(400, merged.fontWeight.weight);
        assertEquals(new TextDecoration(1), merged.textDecoration);
        assertSame(base, base.c(null));
        // Here the mask is 2 and the given BLUE replaces RED.
        assertEquals(BLUE, base.c(style(BLUE, 0L, null, null, 2)).a.color());
    }

    @Test public void equalityCoversBothParts() {
        SpanStyle one = style(RED, TextStyle.sp(14), new FontWeight(700), new TextDecoration(2), 0);
        SpanStyle same = style(RED, TextStyle.sp(14), new FontWeight(700), new TextDecoration(2), 0);
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        assertNotEquals(one, style(BLUE, TextStyle.sp(14), new FontWeight(700), new TextDecoration(2), 0));
        assertNotEquals(one, style(RED, TextStyle.sp(14), new FontWeight(700), new TextDecoration(1), 0));
        assertNotEquals(one, style(RED, TextStyle.sp(12), new FontWeight(700), new TextDecoration(2), 0));
        String text = one.toString();
        // The color prints as four float channels, and RED shows as 1.0, 0.0, 0.0, 1.0;
        // TextStyle.sp(14) prints as 14.0.sp.
        assertEquals(true, text.startsWith("SpanStyle(color=Color(1.0, 0.0, 0.0, 1.0, "));
        assertEquals(true, text.contains("fontSize=14.0.sp"));
    }
}
