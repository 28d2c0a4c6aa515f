package unnamed;

/** Hosts the app's player. */
public final class PlayerHost {
    public final PlayerController controller;

    public PlayerHost(PlayerController controller) {
        this.controller = controller;
    }
}
