package unnamed;

/** One text input session of a {@link TextInputController}; open while it is the controller's current one. */
public final class TextEditSession {
    public final TextInputController controller;
    public final PlatformInput platform;

    public TextEditSession(TextInputController controller, PlatformInput platform) {
        this.controller = controller;
        this.platform = platform;
    }

    public boolean isOpen() {
        return controller.currentSession.get() == this;
    }
}
