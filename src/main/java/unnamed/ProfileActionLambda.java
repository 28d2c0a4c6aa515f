package unnamed;

/**
 * A profile row's actions, by kind: 8 turns the profile's kids restriction over (through the view
 * model), 11 hands the profile to the select callback, 12 puts it in the state that opens its editor.
 */
public final class ProfileActionLambda implements jb1, Action {
    public final Object target;
    public final Profile profile;
    public final byte kind;

    public ProfileActionLambda(MainViewModel viewModel, Profile profile, byte kind) {
        this.target = viewModel;
        this.profile = profile;
        this.kind = kind;
    }

    public ProfileActionLambda(lb1 onSelect, Profile profile, byte kind) {
        this.target = onSelect;
        this.profile = profile;
        this.kind = kind;
    }

    public ProfileActionLambda(Profile profile, bs2 editing, byte kind) {
        this.target = editing;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 8:
                ((MainViewModel) target).renameProfile(profile.id, profile.name, !profile.restricted);
                break;
            case 11:
                ((lb1) target).a(profile);
                break;
            default:
                ((bs2) target).setValue(profile);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return b();
    }
}
