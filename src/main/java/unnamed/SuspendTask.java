package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The expanded player's start effect (kind 24): the focus moves to the player, and the overlay
 * with the channel's name, shown when the player opens, is hidden after three seconds.
 */
public final class SuspendTask extends SuspendBlock implements ComposeLambda2 {
    /** How long the overlay stays up when the player opens. */
    static final long OVERLAY_MILLIS = 3000L;

    public final FocusRequesterTarget focusRequester;
    public final StateCell overlayVisible;
    public final byte kind;
    private int label;

    public SuspendTask(FocusRequesterTarget focusRequester, StateCell overlayVisible, Continuation completion, byte kind) {
        super(2, completion);
        this.focusRequester = focusRequester;
        this.overlayVisible = overlayVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendTask(focusRequester, overlayVisible, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                FocusRequesterTarget.hasFocusedChild(focusRequester);
                label = 1;
                if (DelayKt.delay(OVERLAY_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        overlayVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
