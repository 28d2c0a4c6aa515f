/*
 * Gathers the sign-in flow's button labels as shared constants and forwards insets padding to
 * ButtonTokens.
 */
package unnamed;

/** The sign-in flow's button labels: the first commit's (ScreenContentLambda's label modes) where it has them. */
public final class ScreenContent {
    /**
     * Labels built from ScreenContentLambda pick their text by the byte mode passed in, while the
     * ButtonLabel ones carry their text directly.
     */
    public static final FloatCallbackFunction SIGN_IN_LABEL = new ScreenContentLambda((byte) 18);
    public static final FloatCallbackFunction CREATE_ACCOUNT_LABEL = new ScreenContentLambda((byte) 11);
    public static final FloatCallbackFunction SEND_CODE_LABEL = new ScreenContentLambda((byte) 12);
    /**
     * A ButtonLabel takes its French text first and its English text second, the same order
     * Localization.localized is called with.
     */
    public static final ButtonLabel RESET_PASSWORD_LABEL = new ButtonLabel("Changer le mot de passe", "Change the password");
    public static final FloatCallbackFunction FORGOT_PASSWORD_LABEL = new ScreenContentLambda((byte) 10);
    public static final FloatCallbackFunction WELCOME_PRIMARY_LABEL = new ScreenContentLambda((byte) 9);
    public static final ButtonLabel WELCOME_SECONDARY_LABEL = new ButtonLabel("J'ai d\u00e9j\u00e0 un compte", "I already have an account");
    public static final FloatCallbackFunction WELCOME_PROVIDER_LABEL = new ScreenContentLambda((byte) 19);

    /** The navigation-bar insets the main screen's announcement banner keeps clear of. */
    public static final WindowInsetsElement NAVIGATION_INSETS = WindowInsetsElement.NAVIGATION_BARS;

    /**
     * Delegates to ButtonTokens.insetsPadding, so how insets turn into padding is decided there.
     */
    public static Modifier insetsPadding(Combinable modifier, WindowInsetsElement insets) {
        return ButtonTokens.insetsPadding(modifier, insets);
    }

    /**
     * Constants only, so no instances.
     */
    private ScreenContent() {
    }
}
