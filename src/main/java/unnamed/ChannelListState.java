package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The rows of a channel list; every row set is signalled on {@link #updates}. */
public final class ChannelListState {
    public final ArrayList<RowItem> items = new ArrayList<>();
    public final MutableSharedFlow<Unit> updates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Puts the row at the index, growing the list with nulls when the index is past its end. */
    public void setItem(int index, RowItem item) {
        while (items.size() <= index) {
            items.add(null);
        }
        items.set(index, item);
    }
}
