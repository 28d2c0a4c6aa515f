package unnamed;

/** A listener or session object of a store, told apart by its kind byte. */
public class StoreSession {
    public final byte kind;
    /** The object a listener session reports to (an audio sink's listener: its renderer). */
    public Object owner;

    public StoreSession(byte kind) {
        this.kind = kind;
    }
}
