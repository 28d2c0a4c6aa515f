/*
 * Checks kinds of Diagnostics chosen by the byte argument. Kind 0 reads a media3 Cue bundle back
 * into a SubtitleCue, keeping text, alignment, line, position, size and ruby spans, the spans as
 * RubyTextSpan. Kinds 23 and 22 are the two directions of the sRGB transfer curve and are tested
 * as inverses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.RubySpan;
import androidx.media3.common.text.TextAnnotation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cue bundled by media3 reads back through the first commit's Diagnostics (Cue.fromBundle). */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsCueTest {
    @Test
    public void cueBundledByMedia3ReadsBack() {
        SpannableString text = new SpannableString("base text");
        // Ruby over the first 4 characters, "base", so the span's end offset can be checked after
        // the round trip.
        text.setSpan(new RubySpan("ruby", TextAnnotation.POSITION_BEFORE), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Cue cue = new Cue.Builder().setText(text).setTextAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLine(0.25f, Cue.LINE_TYPE_FRACTION).setPosition(0.5f).setSize(0.8f).build();
        Bundle bundle = cue.toBundle();

        // Kind 0 applied to the bundle returns the rebuilt cue.
        SubtitleCue read = (SubtitleCue) new Diagnostics((byte) 0).apply(bundle);

        assertEquals("base text", read.text.toString());
        assertEquals(Layout.Alignment.ALIGN_CENTER, read.textAlignment);
        assertEquals(0.25f, read.line, 0f);
        assertEquals(Cue.LINE_TYPE_FRACTION, read.lineType);
        assertEquals(0.5f, read.position, 0f);
        assertEquals(0.8f, read.size, 0f);
        // The line anchor was never set, so it must read back as TYPE_UNSET.
        assertEquals(Cue.TYPE_UNSET, read.lineAnchor);
        assertNull(read.bitmap);
        RubyTextSpan[] ruby = ((Spanned) read.text).getSpans(0, 9, RubyTextSpan.class);
        assertEquals(1, ruby.length);
        assertEquals("ruby", ruby[0].rubyText);
        assertEquals(TextAnnotation.POSITION_BEFORE, ruby[0].position);
        assertEquals(4, ((Spanned) read.text).getSpanEnd(ruby[0]));
    }

    @Test
    public void srgbCurvesInvertEachOther() {
        Diagnostics toLinear = new Diagnostics((byte) 23);
        Diagnostics fromLinear = new Diagnostics((byte) 22);
        // 0.02 falls in the curve's straight segment near zero and 0.5 in its power segment, so
        // both must round-trip; a negative value must as well.
        for (double v : new double[] {0.0, 0.02, 0.5, 1.0, -0.3}) {
            assertEquals(v, fromLinear.convert(toLinear.convert(v)), 1e-9);
        }
        // Decoding lowers mid-grey: 0.5 encoded is about 0.214 linear.
        assertTrue(toLinear.convert(0.5) < 0.5);
    }
}
