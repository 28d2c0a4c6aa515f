/*
 * Provides three shared pointer handlers told apart by a kind byte. Kinds 0 and 1 wait for a
 * gesture through PointerGestures.awaitGesture, each with its own consumer object, and kind 2
 * returns Unit at once without waiting.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import unnamed.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public static final SuspendPointerHandler first;
    public static final SuspendPointerHandler second;
    public static final SuspendPointerHandler third;
    public final byte kind;

    static {
        first = new SuspendPointerHandler((byte) 0);
        second = new SuspendPointerHandler((byte) 1);
        third = new SuspendPointerHandler((byte) 2);
    }

    public SuspendPointerHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        int i = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Object result = PointerGestures.awaitGesture(pointerScope, new PointerConsumer((byte) 26), continuation);
                // The suspension marker is passed through so that the caller knows the coroutine
                // suspended; any other result is replaced by Unit.
                return result == coroutineSingletons ? result : unit;
            }
            case 1: {
                Object result = PointerGestures.awaitGesture(pointerScope, new ActionDispatcher((byte) 25), continuation);
                return result == coroutineSingletons ? result : unit;
            }
            default:
                return unit;
        }
    }
}
