package unnamed;

/** Hosts the app's player. */
public final class PlayerHost {
    public final PlayerController controller;

    public PlayerHost(PlayerController controller) {
        this.controller = controller;
    }

    /** The listeners of the hosted player. */
    public final PlayerEvents observers() {
        return controller.events;
    }
}
