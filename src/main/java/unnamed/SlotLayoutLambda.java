package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * An empty content slot (a composable lambda with no body, Compose's ComposableSingletons of
 * {@code {}}): kind 17 the empty leading item of the profiles list. It takes the
 * composer and flags, with or without a receiver, and emits nothing.
 */
public final class SlotLayoutLambda implements Function2, Function3 {
    public final byte kind;

    public SlotLayoutLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
