package unnamed;

/** Holds the player whose audio session id a selection sets. */
public final class PlayerHolder {
    public final PlayerController controller;

    public PlayerHolder(PlayerController controller) {
        this.controller = controller;
    }
}
