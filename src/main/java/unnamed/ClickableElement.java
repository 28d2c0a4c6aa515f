/*
 * Builds and updates the focusable node behind a clickable: createModel makes a Node and fills it
 * through onModelSet, the same path an update takes, so onClick, enabled and focusability always
 * come from the element together. The node keeps one pressed flag shared by its key and pointer
 * handling, so a press starts on a down and a click fires only on a matching release. Drawing goes
 * through drawIndication.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

/**
 * clickable: the node takes the focus, and Enter, DPAD_CENTER or the numpad Enter released after
 * being pressed on it, or a tap inside it, calls onClick. Disabled, it neither focuses nor clicks.
 * While it holds the focus it draws the focus indication (drawIndication).
 */
public final class ClickableElement implements ModelSource {
    public final Function0<?> onClick;
    public final boolean enabled;

    public ClickableElement(Function0<?> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        onModelSet(node);
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        Node n = (Node) node;
        n.onClick = onClick;
        n.enabled = enabled;
        // Focusability follows enabled; onKeyEvent also needs the focus, so a disabled node gets
        // no key clicks either way.
        n.canFocus = enabled;
    }

    /** Draws what the clickable node wraps, then, while it holds the focus, a light veil over it. */
    static void drawIndication(FocusTargetNode node, ContentDrawScope scope) {
        scope.drawContent();
        if (node.isFocused()) {
            android.graphics.Paint veil = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            veil.setColor(0x40FFFFFF);
            scope.canvas.drawRect(0, 0, scope.width, scope.height, veil);
        }
    }

    static boolean isEnter(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    static final class Node extends FocusTargetNode implements KeyInputNode, PointerInputNode, DrawModifier {
        @Override
        public void draw(ContentDrawScope scope) {
            drawIndication(this, scope);
        }

        Function0<?> onClick;
        boolean enabled;
        /**
         * Shared by keys and pointers: an Enter down followed by a touch up inside the node also
         * clicks.
         */
        boolean pressed;

        @Override
        public boolean onKeyEvent(KeyEvent event) {
            // Other keys, or any key while disabled or unfocused, return false so that other
            // handlers can take them.
            if (!enabled || !isEnter(event.getKeyCode()) || !isFocused()) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pressed = true;
                return true;
            }
            // An up with no earlier down here, such as Enter held while the focus moved in,
            // neither clicks nor counts as handled.
            if (event.getAction() == KeyEvent.ACTION_UP && pressed) {
                pressed = false;
                onClick.invoke();
                return true;
            }
            return false;
        }

        @Override
        public boolean onPreKeyEvent(KeyEvent event) {
            // Never consumes a key first, so Enter always reaches onKeyEvent.
            return false;
        }

        @Override
        public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
            if (!enabled) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    // x and y are relative to the node: with width 100, x 99.5 is inside and x 100
                    // is outside.
                    boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                    if (pressed && inside) {
                        pressed = false;
                        onClick.invoke();
                    }
                    // Cleared on every up, so a release outside ends the press without a click.
                    pressed = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    return true;
                default:
                    // Moves and other actions count as handled only while a press is in progress.
                    return pressed;
            }
        }
    }
}
