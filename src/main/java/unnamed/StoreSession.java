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
        if (kind == 5) {
            requests = new Scope2(new Object[16]);
        }
    }

    /** Resumes every pending bring-into-view request and empties the queue (the animation has shown them). */
    public void flush() {
        Scope2 queue = (Scope2) requests;
        while (queue.size > 0) {
            ((BringRequest) queue.removeAt(queue.size - 1)).continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /** Cancels every pending bring-into-view request with cause (null: a plain cancellation) and empties the queue. */
    public void complete(Throwable cause) {
        Scope2 queue = (Scope2) requests;
        while (queue.size > 0) {
            ((BringRequest) queue.removeAt(queue.size - 1)).continuation.cancel(cause);
        }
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
