package unnamed;

/** The colour spaces packed colours can name, by id: sRGB (0), linear sRGB (1) and Unspecified (16). */
public final class ColorSpaces {
    /** The D50 white in XYZ, the reference white of colour conversions. */
    public static final float[] REFERENCE_WHITE = {0.964212f, 1.0f, 0.825188f};
    public static final ColorSpaceDescriptor SRGB = new ColorSpaceDescriptor(0, "sRGB IEC61966-2.1", false);
    public static final ColorSpaceDescriptor LINEAR_SRGB = new ColorSpaceDescriptor(1, "sRGB IEC61966-2.1 (Linear)", true);
    /** The space of the "no colour given" value: sRGB primaries and curve. */
    public static final ColorSpaceDescriptor UNSPECIFIED = new ColorSpaceDescriptor(16, "None", false);
    public static final ColorSpaceDescriptor[] BY_ID = new ColorSpaceDescriptor[64];
    /** The D50 white point, the one colour conversions connect through. */
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);

    static {
        BY_ID[0] = SRGB;
        BY_ID[1] = LINEAR_SRGB;
        BY_ID[16] = UNSPECIFIED;
    }

    /**
     * The space as conversions connect it (Compose's adapt to D50): an RGB space with another white
     * point gets its RGB-to-XYZ matrix carried to D50 by the Bradford adaptation; others stay.
     */
    public static ColorSpace toConnectionSpace(ColorSpace space) {
        if (!(space instanceof RgbSpace) || ColorMath.compare(((RgbSpace) space).whitePoint, D50)) {
            return space;
        }
        RgbSpace rgb = (RgbSpace) space;
        float[] adaptation = ColorMath.chromaticAdaptation(ColorMath.BRADFORD.transform, rgb.whitePoint.toXyz(), REFERENCE_WHITE);
        return new RgbSpace(rgb.packId, D50, ColorMath.mul3x3(adaptation, rgb.toXyz), rgb.toLinear, rgb.fromLinear, rgb.min, rgb.max);
    }

    private ColorSpaces() {
    }
}
