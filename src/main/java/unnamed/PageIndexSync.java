/*
 * Moves a pager to a requested page and resets related state, but only when the page actually
 * changes or a change is pending. Called with an Integer index, it first publishes the page being
 * left together with the last changed item, then clamps and stores the new page. Separately, it
 * clears dirtyFlag on every call while isEnabled is false.
 */
package unnamed;
import kotlin.Unit;

public final class PageIndexSync implements ComposeFunction, ChannelCallback {
    public final boolean isEnabled;
    public final int pageCount;
    public final MutableIntState currentPage;
    public final MutableState pendingChange;
    public final MutableState lastChange;
    public final MutableState pageChangeEvent;
    public final MutableIntState pageOffset;
    public final MutableState isSettled;
    public final MutableState pendingJob;
    public final MutableState dirtyFlag;

    public PageIndexSync(boolean isEnabled, int pageCount, MutableIntState currentPage, MutableState pendingChange, MutableState lastChange, MutableState pageChangeEvent, MutableIntState pageOffset, MutableState isSettled, MutableState pendingJob, MutableState dirtyFlag) {
        this.isEnabled = isEnabled;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.pendingChange = pendingChange;
        this.lastChange = lastChange;
        this.pageChangeEvent = pageChangeEvent;
        this.pageOffset = pageOffset;
        this.isSettled = isSettled;
        this.pendingJob = pendingJob;
        this.dirtyFlag = dirtyFlag;
    }

    @Override
    public final Object invoke(Object value) {
        int index = (Integer) value;
        // Calling with the current page and nothing pending skips all of this and can only touch
        // dirtyFlag.
        if (index != this.currentPage.get() || (ChannelDetail) this.pendingChange.getValue() != null) {
            ChannelDetail lastChangedItem = (ChannelDetail) this.lastChange.getValue();
            // The event pairs the page being left with lastChange, read before currentPage is
            // overwritten.
            if (lastChangedItem != null) {
                Integer page = this.currentPage.get();
                Pair2 event = new Pair2(page, lastChangedItem);
                this.pageChangeEvent.setValue(event);
            }

            this.pendingChange.setValue((Object) null);
            int lastIndex = this.pageCount - 1;
            // The index is clamped to 0..pageCount-1, with the upper bound held at 0 when
            // pageCount is 0. For 5 pages, 7 becomes 4 and -1 becomes 0.
            this.currentPage.set(JsonExtensions.clamp(index, 0, lastIndex < 0 ? 0 : lastIndex));
            this.pageOffset.set(0);
            this.isSettled.setValue(Boolean.FALSE);
            this.pendingJob.setValue((Object) null);
        }

        // Runs on every call, whether or not the page changed.
        if (!this.isEnabled) {
            this.dirtyFlag.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
