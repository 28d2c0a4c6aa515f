/*
 * One-argument callback whose branch is fixed by the mode byte given at construction; each branch
 * casts the argument to its expected type and may call the stored supplier. Modes 0–2 call it
 * unconditionally and return Unit, modes 3 and 4 return its value, and mode 5, mode 6 and any
 * other mode call it only while the given focus state is focused.
 */
package unnamed;
import kotlin.Unit;

public final class BranchedConsumer implements ComposeFunction {
    public final byte mode;
    public final ValueSupplier callback;

    public BranchedConsumer(ValueSupplier valueSupplier, byte b) {
        this.mode = b;
        this.callback = valueSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSupplier valueSupplier = this.callback;
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj;
                valueSupplier.get();
                return unit;
            case 1:
                FloatWrapper animatedFloat = (FloatWrapper) obj;
                valueSupplier.get();
                return unit;
            case 2:
                animatedFloat = (FloatWrapper) obj;
                valueSupplier.get();
                return unit;
            case 3:
                ((Float) obj).floatValue();
                // The incoming Float is only unboxed, failing on null; the result is the
                // supplier's Number as a float, e.g. a supplied Integer 3 yields 3.0f.
                return Float.valueOf(((Number) valueSupplier.get()).floatValue());
            case 4:
                Holder holder = (Holder) obj;
                return (FloatWrapper) valueSupplier.get();
            case 5:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                if (focusState.isFocused()) {
                    valueSupplier.get();
                }
                return unit;
            case 6:
                FocusState focusState2 = (FocusState) obj;
                focusState2.getClass();
                // Only this mode tolerates a null supplier.
                if (focusState2.isFocused() && valueSupplier != null) {
                    valueSupplier.get();
                }
                return unit;
            default:
                FocusState focusState3 = (FocusState) obj;
                focusState3.getClass();
                if (focusState3.isFocused()) {
                    valueSupplier.get();
                }
                return unit;
        }
    }
}
