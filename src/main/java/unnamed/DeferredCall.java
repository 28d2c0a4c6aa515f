package unnamed;

/** Delivers a binding result to its RequestDispatcher on the ApiHost handler (kind 7). */
public final class DeferredCall implements Runnable {
    public final byte kind;
    public final RequestDispatcher dispatcher;
    public final ConnectionStatus status;
    public final boolean flag;

    public DeferredCall(byte kind, RequestDispatcher dispatcher, ConnectionStatus status, boolean flag) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public void run() {
        dispatcher.deliver(status);
    }
}
