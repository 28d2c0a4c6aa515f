package unnamed;

/** Colour constants under their leftover short name: f is the transparent colour, g the unspecified colour; h the stability marker read by value classes. */
public final class c50 {
    public static final long f = Colors.TRANSPARENT;
    public static final long g = Colors.UNSPECIFIED;
    public static final int h = 0;

    private c50() {
    }
}
