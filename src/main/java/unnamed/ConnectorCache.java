package unnamed;

/** The colour-space connectors made so far, keyed by source id | target id << 6. */
public final class ConnectorCache {
    public static final IntKeyedMap CONNECTORS = new IntKeyedMap();

    private ConnectorCache() {
    }
}
