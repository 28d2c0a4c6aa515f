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
}
