package unnamed;

import java.util.Map;

/** The entries an account's plan offers, each with what it carries; the checks ask whether requested keys are among them. */
public final class Catalog {
    private final Map<Entry, Object> entries;

    public Catalog(Map<Entry, Object> entries) {
        this.entries = entries;
    }

    public Map<Entry, Object> entries() {
        return entries;
    }
}
