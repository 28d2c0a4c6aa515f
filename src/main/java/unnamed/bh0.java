package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** The "no value yet" marker of the flow operators (kotlinx's NULL surrogate). */
public final class bh0 {
    public static final Object r = NullSurrogateKt.NULL;

    private bh0() {
    }
}
