package unnamed;

/**
 * The PIN field's change callback on the kids-profile exit dialog: keeps the typed code and hides the
 * "incorrect PIN" message while the user types again.
 */
public final class SubmitAction implements ChannelCallback {
    public final SettingState code;
    public final SettingState error;
    public final byte kind;

    public SubmitAction(SettingState code, SettingState error, byte kind) {
        this.code = code;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableState) code).setValue(value);
        ((MutableState) error).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
