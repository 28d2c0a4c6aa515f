package unnamed;

/**
 * The main screen's profile picker ("Who's watching?", ProfilesContentLambda kind 0). At start
 * the chosen profile opens the app (onSelect). Opened from inside the app (onSwitch and onClose
 * given), a chosen profile goes on to the library (onSwitch) and Back closes the picker (onClose).
 */
public final class ProfilePicker {
    private ProfilePicker() {
    }

    public static void ProfileSelector(MainViewModel viewModel, boolean profilesEnabled, ValueSupplier onSwitch, ValueSupplier onClose,
            ValueSupplier onSelect, Scope3 composer, int changed) {
        composer.startReplaceGroup(0x50726f66);
        if (onClose != null) {
            UiHelpers.backHandler(true, onClose, composer, 0);
        }
        new ProfilesContentLambda(viewModel, onSwitch != null ? onSwitch : onSelect, profilesEnabled).invoke(composer, 0);
        composer.endReplaceGroup(false);
    }
}
