package unnamed;

/** The account deletion's confirm button label (its content): the first commit's Delete (ScreenContentLambda mode 7). */
public final class ButtonDefaults {
    public static final FloatCallbackFunction defaultShape = new ScreenContentLambda((byte) 7);

    private ButtonDefaults() {
    }
}
