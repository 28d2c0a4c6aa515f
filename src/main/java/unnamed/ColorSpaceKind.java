package unnamed;

/**
 * The colour spaces a packed colour can name by id, under Compose's ids. The app makes only sRGB
 * colours; DEFAULT, the space other colours are converted to, is sRGB.
 */
public final class ColorSpaceKind {
    public static final ColorSpaceDescriptor SRGB = ColorSpaces.SRGB;
    public static final ColorSpaceDescriptor LINEAR_SRGB = ColorSpaces.LINEAR_SRGB;
    public static final ColorSpaceDescriptor DISPLAY_P3 = new ColorSpaceDescriptor(7, "Display P3", false);
    public static final ColorSpaceDescriptor XYZ = new ColorSpaceDescriptor(14, "Generic XYZ", true);
    public static final ColorSpaceDescriptor LAB = new ColorSpaceDescriptor(15, "Generic L*a*b*", false);
    public static final ColorSpaceDescriptor OKLAB = new ColorSpaceDescriptor(17, "Oklab", false);
    public static final ColorSpaceDescriptor DEFAULT = SRGB;

    private ColorSpaceKind() {
    }
}
