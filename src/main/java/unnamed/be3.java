package unnamed;

/** toString steps under their leftover short name: t appends a colour as Color(r, g, b, a, space) and then a string; q sets a node key hash. */
public final class be3 {
    private be3() {
    }

    public static void t(long color, String next, StringBuilder sb) {
        int argb = Colors.toArgb(color);
        sb.append("Color(").append(((argb >> 16) & 255) / 255f).append(", ").append(((argb >> 8) & 255) / 255f).append(", ")
                .append((argb & 255) / 255f).append(", ").append(Colors.alpha(color)).append(", sRGB IEC61966-2.1)").append(next);
    }

    /** Sets the current node's key hash (see NodeKeys.setKeyHash). */
    public static void q(int hash, Composer composer, Object setter, Composer same) {
        NodeKeys.setKeyHash(hash, composer, setter, same);
    }
}
