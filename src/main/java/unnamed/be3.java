package unnamed;

/** toString steps under their leftover short name: t appends a colour as Color(r, g, b, a, space) and then a string. */
public final class be3 {
    private be3() {
    }

    public static void t(long color, String next, StringBuilder sb) {
        int argb = Colors.toArgb(color);
        sb.append("Color(").append(((argb >> 16) & 255) / 255f).append(", ").append(((argb >> 8) & 255) / 255f).append(", ")
                .append((argb & 255) / 255f).append(", ").append(Colors.alpha(color)).append(", sRGB IEC61966-2.1)").append(next);
    }
}
