package unnamed;

/** A registered Play services client: the listener told about its connection. */
public class ClientRecord {
    public Listener client;
    /** Calls made through the client so far (telemetry reports stop at the configured count). */
    public int callCount;
}
