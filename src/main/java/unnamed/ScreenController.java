package unnamed;

/** Drives a screen's dialogs from its button actions. */
public final class ScreenController {
}
