package unnamed;

/**
 * The profiles screen's "add a profile" tile: with premium it opens the editor on a new profile
 * (CollectionFactory.newProfileEntry); without, it shows the premium hint instead. kind is the
 * compiled class's variant.
 */
public final class AddProfileAction implements ValueSupplier {
    public final boolean premium;
    public final MutableState editedProfile;
    public final MutableState showPremiumHint;
    public final byte kind;

    public AddProfileAction(boolean premium, MutableState editedProfile, MutableState showPremiumHint, byte kind) {
        this.premium = premium;
        this.editedProfile = editedProfile;
        this.showPremiumHint = showPremiumHint;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (premium) {
            editedProfile.setValue(CollectionFactory.newProfileEntry());
        } else {
            showPremiumHint.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
