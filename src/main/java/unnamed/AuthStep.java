package unnamed;

/** The step of the sign-in flow, in the order the flow's screen reads them by ordinal. */
public enum AuthStep {
    WELCOME,
    SIGN_IN,
    CREATE_ACCOUNT,
    FORGOT_PASSWORD,
    NEW_PASSWORD
}
