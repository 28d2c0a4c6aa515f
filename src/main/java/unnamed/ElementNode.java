package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The node of a combined clickable (see ElementFactory): it takes the focus; Enter, DPAD_CENTER or
 * the numpad Enter released on it, or a tap inside it, runs the primary action. Holding the key
 * (a key repeat) or the finger past the long-press timeout runs the secondary action instead, when
 * there is one. Disabled, it neither focuses nor clicks. label is the click label for accessibility.
 * While it holds the focus it draws the focus indication, a light veil over what it wraps.
 */
public class ElementNode extends FocusTargetNode implements KeyInputNode, PointerInputNode, DrawModifier {
    public ValueSupplier primaryAction;
    public ValueSupplier secondaryAction;
    public ModelKey key;
    public String label;
    public boolean enabled;
    /** Set when the element handed the node new values. */
    public boolean updated;
    private boolean inputOn = true;
    private boolean pressed;
    private boolean longPressed;

    public ElementNode(ValueSupplier primaryAction, ValueSupplier secondaryAction, ModelKey key, String label, boolean enabled) {
        this.secondaryAction = secondaryAction;
        this.label = label;
        updateCommon(key, null, enabled, true, null, null, primaryAction);
    }

    /** The settings every clickable shares: key, indication, enabled, focusable, click label, role and the action. */
    public void updateCommon(ModelKey key, Object indication, boolean enabled, boolean focusable, String clickLabel, Object role, ValueSupplier action) {
        this.key = key;
        this.enabled = enabled;
        this.canFocus = enabled && focusable;
        if (clickLabel != null) {
            this.label = clickLabel;
        }
        this.primaryAction = action;
        if (!enabled) {
            resetInput();
        }
    }

    /** Forgets a press in progress. */
    public void resetInput() {
        pressed = false;
        longPressed = false;
    }

    /** Turns key and touch handling off or on; off also forgets a press in progress. */
    public void toggle(boolean on) {
        inputOn = on;
        if (!on) {
            resetInput();
        }
    }

    private boolean active() {
        return enabled && inputOn;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        if (!active() || !ClickableElement.isEnter(event.getKeyCode()) || !isFocused()) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                pressed = true;
                longPressed = false;
            } else if (pressed && !longPressed && secondaryAction != null) {
                longPressed = true;
                secondaryAction.get();
            }
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && pressed) {
            pressed = false;
            if (!longPressed) {
                primaryAction.get();
            }
            return true;
        }
        return false;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        ClickableElement.drawIndication(this, scope);
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        if (!active()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                return true;
            case MotionEvent.ACTION_UP:
                boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                if (pressed && inside) {
                    boolean held = event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
                    if (held && secondaryAction != null) {
                        secondaryAction.get();
                    } else {
                        primaryAction.get();
                    }
                }
                pressed = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                return true;
            default:
                return pressed;
        }
    }
}
