package unnamed;

/** The settings screen's document pane: its close button's label. */
public final class PaneSlots {
    public static final ButtonLabel START_CLOSE = new ButtonLabel("Fermer", "Close");

    private PaneSlots() {
    }
}
