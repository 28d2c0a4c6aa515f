package unnamed;

/** A registered Play services client: the listener told about its connection. */
public class ClientRecord {
    public Listener client;
}
