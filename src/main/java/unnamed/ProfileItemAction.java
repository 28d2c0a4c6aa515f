package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A click on a profile tile of the profiles screen. A profile that needs premium (any but the main
 * one) on a free account shows the premium hint; while managing, the tile opens the editor;
 * otherwise the active profile just goes on, and another one is switched to (ProfileSwitch.choose:
 * through the PIN dialog while the active profile is behind the parental PIN).
 */
public final class ProfileItemAction implements ValueSupplier {
    public final Profile profile;
    public final boolean premium;
    public final CoroutineScope scope;
    public final MutableState managing;
    public final MutableState editedProfile;
    public final MutableState showPremiumHint;
    public final MainViewModel viewModel;
    public final ValueSupplier onChosen;
    public final MutableState activeProfile;
    public final MutableState pendingProfile;

    public ProfileItemAction(Profile profile, boolean premium, CoroutineScope scope, MutableState managing, MutableState editedProfile,
            MutableState showPremiumHint, MainViewModel viewModel, ValueSupplier onChosen, MutableState activeProfile, MutableState pendingProfile) {
        this.profile = profile;
        this.premium = premium;
        this.scope = scope;
        this.managing = managing;
        this.editedProfile = editedProfile;
        this.showPremiumHint = showPremiumHint;
        this.viewModel = viewModel;
        this.onChosen = onChosen;
        this.activeProfile = activeProfile;
        this.pendingProfile = pendingProfile;
    }

    @Override
    public Object get() {
        if (!premium && !profile.isPremium()) {
            showPremiumHint.setValue(Boolean.TRUE);
        } else if ((Boolean) managing.getValue()) {
            editedProfile.setValue(profile);
        } else if (profile.id.equals(((Profile) activeProfile.getValue()).id)) {
            onChosen.get();
        } else {
            ProfileSwitch.choose(scope, viewModel, profile, pendingProfile, onChosen);
        }
        return kotlin.Unit.INSTANCE;
    }
}
