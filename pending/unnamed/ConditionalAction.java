/*
 * Returns Unit from get after an optional side effect chosen by a kind byte. Kind 0 calls a
 * wrapped ValueSupplier and discards its result, and any other kind passes Unit to q on a
 * TextInputBridge's event channel. Either side effect runs only when the stored flag is true.
 */
package unnamed;
import kotlin.Unit;

public final class ConditionalAction implements ValueSupplier {
    public final byte SuspendLambda;
    public final boolean FunctionReference;
    public final Object stateHolder;

    /**
     * The boolean argument becomes the flag and the object argument becomes the holder.
     */
    public ConditionalAction(boolean dateFormatA, Object dateFormatB, byte SuspendLambda) {
        this.SuspendLambda = SuspendLambda;
        this.FunctionReference = dateFormatA;
        this.stateHolder = dateFormatB;
    }

    @Override
    public final Object get() {
        byte kind = this.SuspendLambda;
        Unit unit = Unit.INSTANCE;
        Object holder = this.stateHolder;
        boolean flag = this.FunctionReference;
        switch (kind) {
            case 0: {
                ValueSupplier valueSupplier = (ValueSupplier) holder;
                if (flag) {
                    valueSupplier.get();
                }
                return unit;
            }
            default: {
                TextInputBridge bridge = (TextInputBridge) holder;
                if (flag) {
                    EventSink channel = (EventSink) bridge.getEventChannel();
                    // A bridge without a channel skips the emit and still returns Unit.
                    if (channel != null) {
                        fy3 flow = (fy3) channel;
                        flow.q(unit);
                    }
                }
                return unit;
            }
        }
    }
}
