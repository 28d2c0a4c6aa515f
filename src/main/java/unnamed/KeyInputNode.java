package unnamed;

import android.view.KeyEvent;

/**
 * A modifier node that sees key events while its layout node holds or contains the focus:
 * {@link #onPreKeyEvent} from the root down, then {@link #onKeyEvent} from the focused node up.
 * Returning true consumes the event.
 */
public interface KeyInputNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
