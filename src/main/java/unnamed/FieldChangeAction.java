package unnamed;

import kotlin.Unit;

/**
 * A row's onFocusChanged callback (kinds 19 and 20, the player's channel card and option row): it
 * writes whether the row now holds the focus into {@code state}, which drives the row's colours.
 */
public final class FieldChangeAction implements ChannelCallback {
    public final MutableState state;
    public final byte kind;

    public FieldChangeAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        state.setValue(((FocusState) focusState).isFocused);
        return Unit.INSTANCE;
    }
}
