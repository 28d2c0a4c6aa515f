package unnamed;

/** The e-mail check step's confirm button label (its content). */
public final class ButtonDefaults {
    public static final ButtonLabel defaultShape = new ButtonLabel("Confirmer", "Confirm");

    private ButtonDefaults() {
    }
}
