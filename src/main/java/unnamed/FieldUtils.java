package unnamed;

/** Shared constants. */
public class FieldUtils {
    /** Features the identity sign-in client asks Play services for; without Play services none are asked. */
    public static final TelemetrySource[] TELEMETRY_SOURCES = new TelemetrySource[0];
}
