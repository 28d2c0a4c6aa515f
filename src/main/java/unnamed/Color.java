package unnamed;

/**
 * The boxed colour (ColorConstants) under the name some callers use, with its statics under their
 * names: {@link #g} the "no colour given" value, {@link #h} the stability marker, {@link #i} the
 * text form of a packed colour.
 */
public final class Color extends ColorConstants {
    public static final long g = UNSPECIFIED;
    public static final int h = stable;

    public Color(long value) {
        super(value);
    }

    public static String i(long color) {
        return toColorString(color);
    }
}
