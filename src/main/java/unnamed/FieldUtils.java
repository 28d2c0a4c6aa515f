package unnamed;

/** Helpers under one name: shared constants and the runtime's compound key hash set (see Composer.set). */
public final class FieldUtils {
    /** Features the identity sign-in client asks Play services for; without Play services none are asked. */
    public static final TelemetrySource[] TELEMETRY_SOURCES = new TelemetrySource[0];

    private FieldUtils() {
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    // The screens' names for modifier materializing (see ComposeHelpers) and packed colours (see Colors).

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static Modifier withLayout(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }

    public static long toColor(long argb) {
        return Colors.color(argb);
    }

    public static long colorFromArgb(int argb) {
        return Colors.color(argb);
    }
}
