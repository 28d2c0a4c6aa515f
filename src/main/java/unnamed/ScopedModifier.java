package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * A TV surface's OK key handling (tv-material's handleDPadEnter): while enabled, OK (D-pad
 * centre, Enter or keypad Enter) held down marks the surface pressed, and its release runs the
 * click; held long enough to repeat, it runs the long click instead (when there is one).
 */
public final class ScopedModifier implements Modifier {
    public final SelectionState action;
    private final Modifier keys;
    private boolean longClicked;

    public ScopedModifier(SelectionState action) {
        this.action = action;
        this.keys = Modifiers.onKeyEvent(EmptyModifier.INSTANCE, this::onKey);
    }

    /**
     * Modifier.indication as SourceFactory.createOrEmpty builds it: the indication for the
     * interactions of interactionSource. Interaction sources in this kit carry nothing and its
     * indications (DefaultProvider) draw nothing, so this adds no node and handles no key.
     */
    public ScopedModifier(ScopeHolder interactionSource, Transformer2 indication) {
        this.action = null;
        this.keys = EmptyModifier.INSTANCE;
    }

    private Boolean onKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (!action.enabled || (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER
                && code != KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            return false;
        }
        MutableState pressed = action.interactionSource.pressed;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                longClicked = false;
                pressed.setValue(Boolean.TRUE);
            } else if (action.onLongClick != null && !longClicked) {
                longClicked = true;
                pressed.setValue(Boolean.FALSE);
                action.onLongClick.get();
            }
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            boolean wasPressed = (Boolean) pressed.getValue();
            pressed.setValue(Boolean.FALSE);
            if (wasPressed && !longClicked && action.onClick != null) {
                action.onClick.get();
            }
            return true;
        }
        return false;
    }

    @Override
    public void collect(List<ModelSource> out) {
        keys.collect(out);
    }
}
