package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Density's conversions: linear sp below font scale 1.03, Android's non-linear curve above, sizes, and the sp-only rule. */
public class DensityTest {
    private static Density density(float density, float fontScale) {
        return new Density() {
            @Override public float getDensity() { return density; }
            @Override public float getFontScale() { return fontScale; }
        };
    }

    @Test public void spScalesLinearlyThenByTheCurve() {
        assertEquals(14f, density(2f, 1f).toPxFromTextUnit(TextStyle.sp(14)), 1e-4f);
        assertEquals(28f, density(2f, 1f).toDpFromTextUnit(TextStyle.sp(14)), 1e-4f);
        // at 1.3 the table gives 18.8 for 14sp; large text grows less (100sp stays 100)
        assertEquals(18.8f, density(1f, 1.3f).toPxFromTextUnit(TextStyle.sp(14)), 1e-4f);
        assertEquals(100f, density(1f, 1.3f).toPxFromTextUnit(TextStyle.sp(100)), 1e-4f);
        // between tables: half way from 1.3 to 1.5 at 14sp is (18.8 + 22) / 2
        assertEquals(20.4f, density(1f, 1.4f).toPxFromTextUnit(TextStyle.sp(14)), 1e-3f);
        // and back
        assertEquals(TextStyle.sp(14), density(1f, 1.3f).dpToSp(18.8f));
    }

    @Test public void sizesAndUnits() {
        Density d = density(2f, 1f);
        long size = PackedSize.pack(10f, 20f);
        assertEquals(PackedSize.pack(20f, 40f), d.toPxSize(size));
        assertEquals(size, d.toDpSize(PackedSize.pack(20f, 40f)));
        assertEquals(Integer.MAX_VALUE, d.roundToPx(Float.POSITIVE_INFINITY));
        try {
            d.toPxFromTextUnit(TextStyle.em(1));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
