package unnamed;

/**
 * The app's home screen (AuthScreenLambda kind 0, once signed in and a profile is chosen): its
 * content is PlayerScreenContent kind 0 (empty library, import progress, source error, home rails
 * or the loaded library, with the VOD or live player on top) and PlayerScreenContent kind 1 calls it
 * again on recomposition. onAccount opens the account/settings screen (from the empty library, the failed source's
 * dialog's Sources, which kind 0 hands the same action, and the home's Account button), onAddSource the "add source"
 * screen, onSwitchProfile the profile picker.
 */
public final class HomeScreens {
    /**
     * The local that hands onAccount to the loaded home's Account button (HomeContentBlock): PlayerScreenContent
     * hands the home rails only the profile switch.
     */
    static final Object ON_ACCOUNT = new Object();

    private HomeScreens() {
    }

    public static void HomeScreen(MainViewModel viewModel, SubscriptionStatus subscription, ValueSupplier onAccount,
            ValueSupplier onAddSource, ValueSupplier onSwitchProfile, Scope3 composer, int changed) {
        composer.startRestartGroup(0x486f6d65);
        composer.startProvider(ON_ACCOUNT, onAccount);
        new PlayerScreenContent(viewModel, onAddSource, onAccount, subscription, onSwitchProfile).invoke(composer, 0);
        composer.endProvider();
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PlayerScreenContent(viewModel, subscription, onAccount, onAddSource, onSwitchProfile, changed);
        }
    }
}
