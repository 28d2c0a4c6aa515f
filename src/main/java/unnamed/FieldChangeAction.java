package unnamed;

import kotlin.Unit;

/**
 * A row's onFocusChanged callback (kinds 19 and 20, the player's channel card and option row): it
 * writes whether the row now holds the focus into {@code state}, which drives the row's colours.
 * Kind 18 (the text context menu's box, onGloballyPositioned) writes the coordinates it is given.
 */
public final class FieldChangeAction implements ChannelCallback, lb1 {
    public final MutableState state;
    public final byte kind;

    public FieldChangeAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same callback for a state the screens type as bs2 (every bs2 is a MutableState). */
    public FieldChangeAction(bs2 state, byte kind) {
        this((MutableState) state, kind);
    }

    @Override
    public Object a(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object focusState) {
        state.setValue(kind == 18 ? focusState : ((FocusState) focusState).isFocused);
        return Unit.INSTANCE;
    }
}
