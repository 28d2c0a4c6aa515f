package unnamed;

/**
 * Play services' telemetry settings for this process; without Play services none arrive, so config
 * stays null. (ResultReporter's "CounterState.current()": the app's CounterState is the account store.)
 */
public final class TelemetrySettings {
    private static final TelemetrySettings CURRENT = new TelemetrySettings();

    public volatile TelemetryConfig config;

    private TelemetrySettings() {
    }

    public static TelemetrySettings current() {
        return CURRENT;
    }
}
