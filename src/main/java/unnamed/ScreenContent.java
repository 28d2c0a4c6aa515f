package unnamed;

/** The sign-in flow's button labels. */
public final class ScreenContent {
    public static final ButtonLabel SIGN_IN_LABEL = new ButtonLabel("Se connecter", "Sign in");
    public static final ButtonLabel CREATE_ACCOUNT_LABEL = new ButtonLabel("Cr\u00e9er mon compte", "Create my account");
    public static final ButtonLabel SEND_CODE_LABEL = new ButtonLabel("Envoyer le code", "Send the code");
    public static final ButtonLabel RESET_PASSWORD_LABEL = new ButtonLabel("Changer le mot de passe", "Change the password");
    public static final ButtonLabel FORGOT_PASSWORD_LABEL = new ButtonLabel("Mot de passe oubli\u00e9 ?", "Forgotten password?");
    public static final ButtonLabel WELCOME_PRIMARY_LABEL = new ButtonLabel("Cr\u00e9er un compte", "Create an account");
    public static final ButtonLabel WELCOME_SECONDARY_LABEL = new ButtonLabel("J'ai d\u00e9j\u00e0 un compte", "I already have an account");
    public static final ButtonLabel WELCOME_PROVIDER_LABEL = new ButtonLabel("Continuer avec Google", "Continue with Google");

    /** The navigation-bar insets the main screen's announcement banner keeps clear of. */
    public static final WindowInsetsElement NAVIGATION_INSETS = WindowInsetsElement.NAVIGATION_BARS;

    public static Modifier insetsPadding(Combinable modifier, WindowInsetsElement insets) {
        return ButtonTokens.insetsPadding(modifier, insets);
    }

    private ScreenContent() {
    }
}
