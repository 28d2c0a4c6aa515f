package unnamed;

/** A listener or session object of a store, told apart by its kind byte. */
public class StoreSession {
    public final byte kind;

    public StoreSession(byte kind) {
        this.kind = kind;
    }
}
