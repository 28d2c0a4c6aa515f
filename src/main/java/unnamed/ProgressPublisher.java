package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Publishes playback progress, the fraction of the duration a position (ms) has reached, to the
 * screen's state (uiState.progressState) and to a flow (flowState). reset() puts both back to 0.
 */
public final class ProgressPublisher {
    /** The screen-side state holder. */
    public static final class UiState {
        public final StateHolder progressState = new StateHolder(0f);
    }

    public final UiState uiState = new UiState();
    public final MutableStateFlow<Object> flowState = StateFlowKt.MutableStateFlow(0f);
    private final long durationMs;

    public ProgressPublisher(long durationMs) {
        this.durationMs = durationMs;
    }

    public void reset() {
        uiState.progressState.setValue(0f);
        flowState.setValue(0f);
    }

    /** The position (a Number, ms) as a fraction of the duration, 0 to 1; 0 without a duration. */
    public Object compute(Object position) {
        if (durationMs <= 0 || !(position instanceof Number)) {
            return 0f;
        }
        float fraction = ((Number) position).longValue() / (float) durationMs;
        return Math.max(0f, Math.min(1f, fraction));
    }
}
