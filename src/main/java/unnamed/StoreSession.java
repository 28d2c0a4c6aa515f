package unnamed;

/** A listener or session object of a store, told apart by its kind byte. */
public class StoreSession {
    public final byte kind;
    /** The completed work's value or failure, once done. */
    public volatile Object result;
    public volatile Throwable failure;
    public volatile boolean done;
    /** The object a listener session reports to (an audio sink's listener: its renderer). */
    public Object owner;
    /** The slot of the session this store opens (a SessionSlot), read by the task that opens it. */
    public Object state;
    /** A bring-into-view node's pending requests (a Scope2 vector of BringRequest), newest last. */
    public Object requests;

    public StoreSession(byte kind) {
        this.kind = kind;
    }

    /** Completes the scheduled work this session stands for with a value (a Firebase future's completer). */
    public void set(Object value) {
        result = value;
        done = true;
    }

    /** Completes the scheduled work this session stands for with a failure. */
    public void setException(Throwable error) {
        failure = error;
        done = true;
    }
}
