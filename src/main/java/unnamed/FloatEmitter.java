/*
 * Coroutine step that takes a new numeric value, keeps it as a float and hands it, boxed again, to
 * the callback.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FloatEmitter extends ka4 implements ac1 {
    public final lb1 callback;
    public float value;

    public FloatEmitter(lb1 callback, Continuation continuation) {
        super(3, continuation);
        this.callback = callback;
    }

    @Override
    public final Object i(Object scope, Object newValue, Object continuation) {
        // newValue must be a Number; for example an Integer 3 becomes 3.0f.
        float floatValue = ((Number) newValue).floatValue();
        // Each call builds a fresh instance that holds the float and runs its body at once, with
        // unit as the incoming result.
        FloatEmitter floatEmitter = new FloatEmitter(this.callback, (Continuation) continuation);
        floatEmitter.value = floatValue;
        hr4 unit = hr4.a;
        floatEmitter.u(unit);
        return unit;
    }

    @Override
    public final Object u(Object result) {
        f61.S(result);
        float f = this.value;
        Float boxed = new Float(f);
        this.callback.a(boxed);
        return hr4.a;
    }
}
