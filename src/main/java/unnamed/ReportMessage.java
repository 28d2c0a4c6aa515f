package unnamed;

/** A telemetry record with the batching rules it goes out under (version, period in ms, calls a batch). */
public final class ReportMessage {
    public final ReportPayload payload;
    public final int version;
    public final int batchPeriod;
    public final int maxCalls;

    public ReportMessage(ReportPayload payload, int version, int batchPeriod, int maxCalls) {
        this.payload = payload;
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxCalls = maxCalls;
    }
}
