package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The disposable effect of a clickable (kind 22, the only one): when the clickable leaves the
 * composition or gets another interaction source, a press still held in {@code pressed} is
 * cancelled on the source (a PressCanceled) and forgotten.
 */
public final class PairingCollector implements ChannelCallback {
    public final ObservedState pressed;
    public final ListOwner source;
    public final byte kind;

    public PairingCollector(ObservedState pressed, ListOwner source, byte kind) {
        this.pressed = pressed;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (Function0<Unit>) () -> {
            Object press = pressed.getValue();
            if (press instanceof PressStart) {
                source.getInteractions().tryEmit(new PressCanceled((PressStart) press));
            }
            pressed.setValue(null);
            return Unit.INSTANCE;
        };
    }
}
