package unnamed;

import android.view.KeyEvent;

/**
 * The D-pad click handler of a TV surface (the node of a SelectionElement): while active and its
 * selection state is enabled, Enter, DPAD_CENTER or numpad Enter released after being pressed
 * clicks; held until the key repeats, it long-clicks instead (when there is a long-click action)
 * and the release then does not click.
 */
public final class SelectionNode extends NodeBase implements KeyInputNode {
    public SelectionState selection;
    public boolean active;
    private boolean pressed;
    private boolean longClicked;

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        SelectionState state = selection;
        if (!active || state == null || !state.enabled || !ClickableElement.isEnter(event.getKeyCode())) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                pressed = true;
                longClicked = false;
            } else if (pressed && !longClicked && state.onLongClick != null) {
                longClicked = true;
                state.onLongClick.get();
            }
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && pressed) {
            pressed = false;
            if (!longClicked) {
                state.onClick.get();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }
}
