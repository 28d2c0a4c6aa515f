/*
 * Runs one of two suspending pointer-input routines, chosen by the kind byte, with the same scope
 * and continuation. Kind 0 hands ki0.y a new nd0 built from first as a MeasurerHolder and second
 * as a bf4. Any other kind builds an os0 around first as a z43 and second as a b53 and hands it to
 * j51.k. In both branches a COROUTINE_SUSPENDED result goes back unchanged so the coroutine can
 * resume later, and any other result is replaced by hr4.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PointerInputCoroutine implements PointerInputEventHandler {
    /**
     * Read only in invoke: 0 picks the nd0 routine, and every other value falls to the os0
     * routine.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public PointerInputCoroutine(Object first, Object second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        byte b = this.kind;
        Object suspended = ge0.COROUTINE_SUSPENDED;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object unit = hr4.a;
        switch (b) {
            case 0:
                Object result = ki0.y(new nd0(scope, (MeasurerHolder) firstValue, (bf4) secondValue, null, (byte) 0), continuation);
                // Only the suspension marker is passed through; a finished call reports hr4.a, not
                // whatever ki0.y returned.
                return result == suspended ? result : unit;
            default:
                // The casts throw ClassCastException if this instance was built with kind other
                // than 0 and fields of other types.
                z43 target = (z43) firstValue;
                b53 extra = (b53) secondValue;
                fj2 combined = new fj2(target, extra, (byte) 10);
                w targetHandler = new w(target, (byte) 15);
                float f = us0.a;
                Object gestureResult = j51.k(scope, new os0(new FunctionDispatcher((byte) 10), targetHandler, combined, new fa0((byte) 19), null, (byte) 1), continuation);
                if (gestureResult != suspended) {
                    gestureResult = unit;
                }
                return gestureResult == suspended ? gestureResult : unit;
        }
    }
}
