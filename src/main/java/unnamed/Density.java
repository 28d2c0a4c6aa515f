/*
 * Converts between dp, px and sp using the density and font scale the implementer supplies. dp/px
 * conversions scale linearly by getDensity. sp conversions use a ScaleCurve from FontScaleTables
 * when the font scale is at least 1.03 and a curve exists, and plain font-scale math otherwise.
 * Packed sizes hold two floats in the high and low 32 bits, and the unspecified marker passes
 * through unchanged.
 */
package unnamed;

public interface Density extends oo0 {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    // 4294967296L is the Sp unit type
    default float toPxFromTextUnit(long sp) {
        // Any non-sp unit is reported through Checks.fail. With font scale 1.0, an input of 14 sp
        // takes the linear branch and yields 14.0.
        if (!TextUnitTypes.equal(TextUnitValues.rawType(sp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTables.scales;
        float scale = getFontScale();
        if (scale >= 1.03f) {
            ScaleCurve curve = FontScaleTables.curveFor(getFontScale());
            if (curve != null) {
                return curve.spToDp(TextUnitValues.rawValue(sp));
            }
        }
        return TextUnitValues.rawValue(sp) * getFontScale();
    }

    default int roundToPx(float px) {
        float value = toPx(px);
        // An infinite result maps to Integer.MAX_VALUE instead of being rounded. With density 2.0,
        // an input of 10.4 gives 20.8, which rounds to 21.
        if (Float.isInfinite(value)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(value);
    }

    // 9205357640488583168L marks an unspecified packed size
    default long toPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            // Each half is unpacked from its raw bits, scaled, and repacked. Masking the low half
            // with 4294967295L stops sign extension from overwriting the high half.
            return ((long) Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) (dpSize >> 32)))) << 32) |
                    (Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) (dpSize & 4294967295L)))) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float toDpFromTextUnit(long sp) {
        if (!TextUnitTypes.equal(TextUnitValues.rawType(sp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        return toPx(toPxFromTextUnit(sp));
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default long dpToSp(float dp) {
        float[] fArr = FontScaleTables.scales;
        if (getFontScale() >= 1.03f) {
            ScaleCurve curve = FontScaleTables.curveFor(getFontScale());
            return LayoutUtils.textUnit(curve != null ? curve.dpToSp(dp) : dp / getFontScale(), 4294967296L);
        }
        return LayoutUtils.textUnit(dp / getFontScale(), 4294967296L);
    }

    default long toDpSize(long size) {
        if (size != 9205357640488583168L) {
            return PackedSize.pack(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }
}
