package unnamed;

/** Composable pieces of the account forms: passwordLabel is the password field's label, the first commit's (ComposeViewBinder kind 16). */
public final class AccountComposables {
    public static final ComposableContent passwordLabel = new ComposableContent(-1398213741, false, new ComposeViewBinder((byte) 16));

    private AccountComposables() {
    }
}
