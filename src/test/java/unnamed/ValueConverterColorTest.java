package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ValueConverter's colour kind: an ARGB int becomes its packed colour, false the zero colour. */
@RunWith(RobolectricTestRunner.class)
public class ValueConverterColorTest {
    @Test public void converterTurnsIntsIntoColoursAndFalseIntoTransparent() {
        ColorConstants blue = (ColorConstants) ValueConverter.ZERO_LONG_PACK.invoke(0xFF0000FF);
        assertEquals(0xFF0000FF, Colors.toArgb(blue.packedValue));
        ColorConstants none = (ColorConstants) ValueConverter.ZERO_LONG_PACK.invoke(Boolean.FALSE);
        assertEquals(ColorConstants.ZERO, none.packedValue);
    }
}
