package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Starts text input sessions on a platform input; only the newest session is open. */
public final class TextInputController {
    public final PlatformInput platform;
    public final AtomicReference<TextEditSession> currentSession = new AtomicReference<>();

    public TextInputController(PlatformInput platform) {
        this.platform = platform;
    }
}
