package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes observable value cells. */
public final class StateCells {
    private StateCells() {
    }

    public static ValueCell create(Object value) {
        return new ValueCell(value);
    }

    /** A kotlinx state flow starting at value, as the paging load states keep theirs (ThreadStore). */
    public static MutableStateFlow of(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
