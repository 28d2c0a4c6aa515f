/*
 * Collector that writes each received value into the MutableState2 and returns Unit straight away.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateSetter implements ValueCollector {
    public final byte kind;
    public final MutableState2 state;
    public StateSetter(MutableState2 state, byte kind) { this.kind=kind; this.state=state; }
    @Override
    public final Object accept(Object value, Continuation continuation) {
        byte kind=this.kind; Unit unit=Unit.INSTANCE; MutableState2 state=this.state;
        // All four branches perform the same write, so kind does not change behaviour.
        switch (kind) {
            case 0: { state.setValue(value); return unit; }
            case 1: { state.setValue(value); return unit; }
            case 2: { state.setValue(value); return unit; }
            default: { state.setValue(value); return unit; }
        }
    }
}
