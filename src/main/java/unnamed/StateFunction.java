package unnamed;

import android.view.KeyEvent;

/**
 * Opens what a state shows from the remote (kind 1, the key handler of a box with a menu): the Menu
 * key sets the state's flag to true and is consumed; other keys pass on.
 */
public final class StateFunction implements UnaryFunction {
    public final MutableState state;
    public final byte kind;

    public StateFunction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getKeyCode() != KeyEvent.KEYCODE_MENU) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            state.setValue(Boolean.TRUE);
        }
        return Boolean.TRUE;
    }
}
