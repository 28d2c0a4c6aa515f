package unnamed;

/** What a player effect leaves to undo: takes its observer out of the host player's listeners. */
public final class RemoveHandle implements Runnable {
    public final PlayerHost host;
    public final PlayerObserver observer;
    public final byte kind;

    public RemoveHandle(PlayerHost host, PlayerObserver observer, byte kind) {
        this.host = host;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.observers().remove(observer);
    }
}
