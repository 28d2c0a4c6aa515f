package unnamed;

/** A Play services API feature a client needs (Feature): its name and version. */
public final class TelemetrySource {
    public final String name;
    public final long version;

    public TelemetrySource(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
