package unnamed;

import android.view.KeyEvent;

/**
 * The key handler of a player side panel: kind 0 is the channel list, at the right edge, kind 1
 * the track panel, at the left edge. Pressing the D-pad away from that edge (left for kind 0,
 * right for kind 1) closes the panel through {@code onDismiss} and consumes the key; any other key
 * goes on to the panel's rows.
 */
public final class PointerHandler implements ChannelCallback {
    public final Action onDismiss;
    public final byte kind;

    public PointerHandler(Action onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        int closeKey = kind == 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        if (key.getKeyCode() != closeKey) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            onDismiss.run();
        }
        return Boolean.TRUE;
    }
}
