package unnamed;

/** Screen density and font scale, and the conversions between sp text units and pixels or dp. */
public interface DensityScale {
    /** Pixels of a packed sp text unit. */
    float toPxFromTextUnit(long textUnitSp);

    /** The packed sp text unit of a dp value. */
    long dpToSp(float dp);

    float getDensity();

    float getFontScale();

    /** Pixels of a dp length. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** The packed sp text unit of a dp length (see dpToSp). */
    default long toSp(float dp) {
        return dpToSp(dp);
    }
}
