package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The parental PIN dialog's OK (kind 10): the PIN typed switches to the profile waiting for it,
 * then onChosen runs; a wrong PIN sets wrongPin, which the dialog shows (ProfileSwitch.enterPin).
 */
public final class ProfileSelectAction implements ComposeFunction {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final Profile profile;
    public final ValueSupplier onChosen;
    public final MutableState wrongPin;
    public final byte kind;

    public ProfileSelectAction(CoroutineScope scope, MainViewModel viewModel, Profile profile, ValueSupplier onChosen, MutableState wrongPin,
            byte kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.profile = profile;
        this.onChosen = onChosen;
        this.wrongPin = wrongPin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pin) {
        ProfileSwitch.enterPin(scope, viewModel, profile, (String) pin, wrongPin, onChosen);
        return kotlin.Unit.INSTANCE;
    }
}
