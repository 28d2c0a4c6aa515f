package unnamed;

/** The catalog section (details, a catalog Entry) whose items a screen's loader is asked for. */
public final class SectionQuery {
    public final Entry details;

    public SectionQuery(Entry details) {
        this.details = details;
    }
}
