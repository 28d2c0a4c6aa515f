package unnamed;

/** The default colour of shadows (black). */
public final class ShadowColors {
    public static final long DEFAULT = ColorConstants.BLACK;

    private ShadowColors() {
    }
}
