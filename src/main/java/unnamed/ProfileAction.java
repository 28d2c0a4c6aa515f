package unnamed;

/**
 * The profile editor's "Delete this profile" (kind 0, ProfileEditorContent): hands the editor's
 * outcome (name, kids, delete = true) to its profile handler, which removes the profile.
 */
public final class ProfileAction implements jb1, ValueSupplier {
    public final ac1 handler;
    public final bs2 nameState;
    public final bs2 kidsState;
    public final byte kind;

    public ProfileAction(ac1 handler, bs2 nameState, bs2 kidsState, byte kind) {
        this.handler = handler;
        this.nameState = nameState;
        this.kidsState = kidsState;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return handler.i(nameState.getValue(), kidsState.getValue(), Boolean.TRUE);
    }
}
