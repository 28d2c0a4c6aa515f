package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The home screen's preview: while autoplay is on and nothing else plays or waits to play (idle),
 * the selected programme's channel starts in the preview once the selection has rested for
 * PREVIEW_DELAY_MILLIS; otherwise the preview is cleared. It reruns when the selection, autoplay
 * or idle changes, so moving on cancels a preview not yet started.
 */
public final class OnDebouncedState extends SuspendBlock implements ComposeLambda2 {
    /** How long a selection must rest before its channel previews. */
    static final long PREVIEW_DELAY_MILLIS = 800L;

    public final boolean idle;
    public final MainViewModel viewModel;
    public final StateCell previewChannel;
    public final ObservableState selectedProgram;
    public final ObservableState autoplay;
    private int label;

    public OnDebouncedState(boolean idle, MainViewModel viewModel, StateCell previewChannel, ObservableState selectedProgram,
            ObservableState autoplay, Continuation completion) {
        super(2, completion);
        this.idle = idle;
        this.viewModel = viewModel;
        this.previewChannel = previewChannel;
        this.selectedProgram = selectedProgram;
        this.autoplay = autoplay;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OnDebouncedState) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new OnDebouncedState(idle, viewModel, previewChannel, selectedProgram, autoplay, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                SettingsItem selected = (SettingsItem) selectedProgram.getValue();
                if (!idle || !Boolean.TRUE.equals(autoplay.getValue()) || selected == null || selected.channel == null) {
                    previewChannel.setValue(null);
                    return Unit.INSTANCE;
                }
                label = 1;
                if (DelayKt.delay(PREVIEW_DELAY_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SettingsItem selected = (SettingsItem) selectedProgram.getValue();
        previewChannel.setValue(selected == null ? null : selected.channel);
        return Unit.INSTANCE;
    }
}
