package unnamed;

/** A button's default shape: corners rounded by 12 dp. */
public final class ButtonDefaults {
    public static final RoundedCornerShape defaultShape = RoundedCornerShape.of(12f);

    private ButtonDefaults() {
    }
}
