package unnamed;

/** A source as sent to a paired device: id, name, its configuration text and optional settings. */
public final class SourceRecord {
    public final String id;
    public final String name;
    public final String config;
    public final String settings;

    public SourceRecord(String id, String name, String config, String settings) {
        this.id = id;
        this.name = name;
        this.config = config;
        this.settings = settings;
    }
}
