package unnamed;

import java.util.Map;

/** What a stream filter looks its entries up in. */
public final class StreamContext {
    public final Map registry;

    public StreamContext(Map registry) {
        this.registry = registry;
    }
}
