/*
 * One-argument function whose behaviour depends on kind. For kind 0 it null-checks an EffectScope
 * and returns a new FocusEffect of kind 2 for the same handler and target. For any other kind it
 * treats the argument as a FocusState and calls handleFocus(target) only when focused, then
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class SwitchingAction implements ComposeFunction {

    public final byte kind;
    public final FocusCoordinator handler;
    public final FocusRequesterTarget target;

    public SwitchingAction(FocusCoordinator handler, FocusRequesterTarget target, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        byte kind = this.kind;
        FocusRequesterTarget target = this.target;
        FocusCoordinator handler = this.handler;
        switch (kind) {
            case 0:
                ((EffectScope) arg).getClass();
                result = new FocusEffect(handler, target, (byte) 2);
                break;
            default:
                FocusState state = (FocusState) arg;
                state.getClass();
                if (state.isFocused()) {
                    handler.handleFocus(target);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

}
