package unnamed;

/** Holds the player host whose player a posted task changes. */
public final class ControllerHolder {
    public final PlayerHost host;

    public ControllerHolder(PlayerHost host) {
        this.host = host;
    }
}
