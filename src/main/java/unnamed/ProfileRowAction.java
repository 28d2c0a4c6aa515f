package unnamed;

/**
 * The profile editor's outcome for the profile under edit, called with (name, kids, delete):
 * delete removes the profile (MainViewModel.selectProfile, which keeps the main and the active
 * one); otherwise the add entry ("+new") becomes a new profile and an existing one is renamed and
 * its kids flag set. The editor closes either way. */
public final class ProfileRowAction implements FloatCallbackFunction {
    public final Profile profile;
    public final MainViewModel viewModel;
    public final MutableState editedProfile;

    public ProfileRowAction(Profile profile, MainViewModel viewModel, MutableState editedProfile) {
        this.profile = profile;
        this.viewModel = viewModel;
        this.editedProfile = editedProfile;
    }

    @Override
    public Object invoke(Object name, Object kids, Object delete) {
        if ((Boolean) delete) {
            viewModel.selectProfile(profile.id);
        } else if (CollectionFactory.NEW_PROFILE_ID.equals(profile.id)) {
            viewModel.addProfile((String) name, (Boolean) kids);
        } else {
            viewModel.renameProfile(profile.id, (String) name, (Boolean) kids);
        }
        editedProfile.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
