package unnamed;

import kotlin.Unit;

/**
 * The value-change callback of one text field of the add-source form: it stores the typed text in
 * the field's state (server, username, password, playlist link, portal, MAC address or name; kind
 * tells which field the compiled lambda was).
 */
public final class FieldUpdate implements ComposeFunction1 {
    public final MutableState state;
    public final byte kind;

    public FieldUpdate(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
