package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The D-pad click handler of a TV surface (the node of a SelectionElement): while active and its
 * selection state is enabled, Enter, DPAD_CENTER or numpad Enter released after being pressed
 * clicks; held until the key repeats, it long-clicks instead (when there is a long-click action)
 * and the release then does not click.
 */
public final class SelectionNode extends NodeBase implements KeyInputNode, PointerInputNode {
    public SelectionState selection;
    public boolean active;
    private boolean pressed;
    private boolean longClicked;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable longPress = () -> {
        if (pressed && selection.onLongClick != null) {
            longClicked = true;
            selection.onLongClick.get();
        }
    };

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

    /** A touch as combinedClickable takes it: a tap clicks; held past the long-press timeout, it long-clicks instead. */
    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        SelectionState state = selection;
        if (!active || state == null || !state.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                longClicked = false;
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                if (pressed && !longClicked && x >= 0 && y >= 0 && x < width && y < height) {
                    state.onClick.get();
                }
                pressed = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                pressed = false;
                return true;
            default:
                return pressed;
        }
    }
}
