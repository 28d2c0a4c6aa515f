package unnamed;

import kotlin.Unit;

/**
 * The empty tap action of a node that only swallows pointer input (PointerGestures.awaitGesture
 * consumes the taps; nothing else happens). kind is the compiled variant.
 */
public final class PointerConsumer implements ComposeFunction {
    public final byte kind;

    public PointerConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        return Unit.INSTANCE;
    }
}
