package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key modifiers as the player names them: onKeyEvent hands each key event to the callback, which
 * answers whether it took it; focusable makes the node a focus target (bit 1 of the mask: no
 * interaction source given, which this kit does not use).
 */
public final class KeyInput {
    private KeyInput() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier onKeyEvent(Combinable modifier, Function1 onKey) {
        return Modifiers.onKeyEvent((Modifier) modifier, (Function1<? super KeyEvent, Boolean>) onKey);
    }

    public static Modifier focusable(Combinable modifier, Object interactionSource, int defaults) {
        return Modifiers.focusable((Modifier) modifier, true);
    }
}
