package unnamed;

/** Android-only span options; there are none, so every instance is equal. */
public final class PlatformSpanStyle {
    public static final PlatformSpanStyle DEFAULT = new PlatformSpanStyle();

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformSpanStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
