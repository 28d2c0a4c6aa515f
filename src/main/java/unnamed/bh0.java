package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** The "no value yet" marker of the flow operators (kotlinx's NULL surrogate), and z, Modifier.background. */
public final class bh0 {
    public static final Object r = NullSurrogateKt.NULL;

    private bh0() {
    }

    /** Modifier.background: the shape filled with color behind the content. */
    public static Modifier z(mo2 modifier, long color, Shape shape) {
        return BasicUi.background((Combinable) modifier, color, shape);
    }
}
