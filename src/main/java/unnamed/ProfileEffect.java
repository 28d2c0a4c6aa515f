package unnamed;

/**
 * The profiles screen's effect (kind 2), rerun whenever the profile waiting for its PIN or the
 * profile under edit changes: back on the tiles (neither set), the focus returns to the active
 * profile's tile (or the first one).
 */
public final class ProfileEffect implements ComposeLambda2 {
    public final MutableState pendingProfile;
    public final MutableState editedProfile;
    public final FocusRequesterTarget focusRequester;
    public final byte kind;

    public ProfileEffect(MutableState pendingProfile, MutableState editedProfile, FocusRequesterTarget focusRequester,
            kotlin.coroutines.Continuation completion, byte kind) {
        this.pendingProfile = pendingProfile;
        this.editedProfile = editedProfile;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (pendingProfile.getValue() == null && editedProfile.getValue() == null) {
            focusRequester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
