package unnamed;

/** Telemetry rules: on or off, timings, the batch period in ms, calls a batch and the version. */
public final class TelemetryConfig {
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int batchPeriod;
    public final int maxCalls;
    public final int version;

    public TelemetryConfig(boolean enabled, boolean timingEnabled, int batchPeriod, int maxCalls, int version) {
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriod = batchPeriod;
        this.maxCalls = maxCalls;
        this.version = version;
    }
}
