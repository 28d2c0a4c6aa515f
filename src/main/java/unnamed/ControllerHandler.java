package unnamed;

/** A tap on the player's surface (kind 0): pauses a playing player, else plays. */
public final class ControllerHandler implements ComposeFunction1 {
    public final PlayerController controller;
    public final byte kind;

    public ControllerHandler(PlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        if (controller.isPlaying()) {
            controller.pause();
        } else {
            controller.play();
        }
        return kotlin.Unit.INSTANCE;
    }
}
