/*
 * Checks StyleMerger.merge on a ParagraphStyle: 0 and null arguments keep the current values,
 * equal values return the same instance, and only the values that are set change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Merging a paragraph style: unset values keep the current ones, and an unchanged merge keeps the instance. */
public class ParagraphStyleMergeTest {
    @Test
    public void unsetValuesKeepCurrentOnesAndNoChangeKeepsTheInstance() {
        // The SP unit flag is ORed with the raw float bits of 20, so the unit and the value share
        // one long.
        long lineHeight = TextStyle.SP | Float.floatToRawIntBits(20f);
        ParagraphStyle style = new ParagraphStyle(3, 1, lineHeight, TextIndent.NONE, null, null, 1, 1, null);
        assertSame(style, StyleMerger.merge(style, 0, 0, 0L, null, null, null, 0, 0, null));
        assertSame(style, StyleMerger.merge(style, 3, 1, lineHeight, TextIndent.NONE, null, null, 1, 1, null));

        // Only textAlign 5 and hyphens 2 are set; direction 1, line height and indent carry over.
        ParagraphStyle merged = StyleMerger.merge(style, 5, 0, 0L, null, null, null, 0, 2, null);
        assertEquals(5, merged.textAlign);
        assertEquals(1, merged.textDirection);
        assertEquals(lineHeight, merged.lineHeight);
        assertEquals(2, merged.hyphens);
        assertSame(TextIndent.NONE, merged.textIndent);
    }
}
