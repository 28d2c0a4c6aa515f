/*
 * Density scale that holds plain density and font-scale values and delegates text-unit conversion
 * to a ScaleConverter. All three parts take part in equality.
 */
package unnamed;

public final class DensityWithConverter implements DensityScale {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    /**
     * Only values whose packed type equals the tag 4294967296L are accepted. The result is the
     * converter's convertSpToDp of the unpacked number, with no density factor applied here. Any
     * other tag goes to throwIllegalState.
     */
    @Override
    public float toPxFromTextUnit(long textUnitSp) {
        if (UnitTypes.same(PackedUnit.type(textUnitSp), 4294967296L)) {
            return converter.convertSpToDp(PackedUnit.value(textUnitSp));
        }
        Diagnostics.throwIllegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public long dpToSp(float dp) {
        // Packs the result with the same type tag that toPxFromTextUnit accepts, so this output
        // can be passed back there.
        return LayoutUtils.pack(converter.convertDpToSp(dp), 4294967296L);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DensityWithConverter)) return false;
        DensityWithConverter that = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. The
        // converter must be non-null both here and in hashCode.
        if (Float.compare(density, that.density) != 0) return false;
        if (Float.compare(fontScale, that.fontScale) != 0) return false;
        return converter.equals(that.converter);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(density) * 31;
        int combined = ObjectHelpers.hashFloat(fontScale, result, 31);
        return converter.hashCode() + combined;
    }

    @Override
    public String toString() {
        return ObjectHelpers.startToString("DensityWithConverter(density=", density, ", fontScale=", fontScale, ", converter=")
                .append(converter).append(")").toString();
    }
}
