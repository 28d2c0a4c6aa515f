package unnamed;

import kotlin.jvm.functions.Function1;

/** The focus-change and padding modifiers as the theme's cards name them (see Modifiers, Paddings). */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** onChanged gets the FocusState each time the focus of the modified node or its children changes. */
    public static Modifier onFocusChanged(Modifier modifier, Function1 onChanged) {
        return Modifiers.onFocusChanged(modifier, onChanged);
    }

    /** Horizontal and vertical padding; bit 0 of defaults leaves out the horizontal, bit 1 the vertical. */
    public static Modifier padding(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }
}
