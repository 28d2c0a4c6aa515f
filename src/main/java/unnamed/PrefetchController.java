/*
 * Folds a stream of paging events into one page list plus load state, so a single catch-up event
 * can be sent instead of the whole history. handleEvent has to run before buildEvents returns
 * anything. Refresh events replace or extend the pages and placeholder counts, while state events
 * only update the states. buildEvents replays what was gathered as one refresh event, or as one
 * state event when no pages are held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchController {
    /**
     * Placeholder counts before the first page and after the last. The leading count comes from
     * the latest refresh or prepend, the trailing count from the latest refresh or append.
     */
    public int prependIndex;
    public int appendIndex;
    public boolean initialized;
    public final List pages;
    public final Object loadState;
    /**
     * Latest mediator load states, cast to LoadStatusSet when events are built.
     */
    public Object refreshKey;

    public PrefetchController(RefreshKey refreshKey2, List list) {
        this.refreshKey = refreshKey2;
        this.pages = list;
        this.loadState = new List[list.size()];
        if (list.isEmpty()) {
            ErrorReporter.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public void handleEvent(PrefetchEvent prefetchEvent) {
        PageList pages2 = (PageList) this.pages;
        ThreadStore state = (ThreadStore) this.loadState;
        prefetchEvent.getClass();
        this.initialized = true;
        if (prefetchEvent instanceof RefreshEvent) {
            RefreshEvent refresh = (RefreshEvent) prefetchEvent;
            LoadStatusSet loadState2 = refresh.sourceStates;
            int i = refresh.placeholdersBefore;
            int i2 = refresh.placeholdersAfter;
            List list = refresh.pages;
            state.setState(loadState2);
            this.refreshKey = refresh.mediatorStates;
            int ordinal = refresh.loadType.ordinal();
            // Ordinal 0 is a full refresh: the old pages and both placeholder counts are replaced.
            if (ordinal == 0) {
                pages2.clear();
                this.appendIndex = i2;
                this.prependIndex = i;
                pages2.addAll(list);
                return;
            } else if (ordinal == 1) {
                this.prependIndex = i;
                // With new pages [A, B] and held pages [C], index 1 and then index 0 are
                // prepended, giving [B, C] and then [A, B, C].
                int last = list.size() - 1;
                // walk the new pages backwards so they keep their order when prepended
                StepIterator iterator = new StepIterator(last, ContextSwitcher.progressionLastElement(last, 0, -1), -1);
                while (iterator.hasNext) {
                    pages2.addFirst(list.get(iterator.nextInt()));
                }
            } else if (ordinal == 2) {
                // An append changes only the trailing count; the leading count keeps its value.
                this.appendIndex = i2;
                pages2.addAll(list);
            } else {
                ComposeTrace.unexpectedBranch();
            }
        } else if (prefetchEvent instanceof ErrorEvent) {
            state.setBySide(null, LoadStatusDefaults.NOT_LOADING);
            throw null;
        } else if (prefetchEvent instanceof SetStateEvent) {
            SetStateEvent stateEvent = (SetStateEvent) prefetchEvent;
            state.setState(stateEvent.sourceStates);
            this.refreshKey = stateEvent.mediatorStates;
        } else {
            ComposeTrace.unexpectedBranch();
        }
    }

    public List buildEvents() {
        PageList pages2 = (PageList) this.pages;
        // Before any event has been handled, the empty list tells the caller there is nothing to
        // replay.
        if (!this.initialized) {
            return QueueNodeEmpty.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        LoadStatusSet snapshot = ((ThreadStore) this.loadState).snapshot();
        if (!pages2.isEmpty()) {
            // The replay is always typed as a refresh, whatever load types built the pages, and it
            // carries both placeholder counts.
            arrayList.add(new RefreshEvent(LoadKind.REFRESH, ListHelper.toList(pages2), this.prependIndex, this.appendIndex, snapshot, (LoadStatusSet) this.refreshKey));
        } else {
            arrayList.add(new SetStateEvent(snapshot, (LoadStatusSet) this.refreshKey));
        }
        return arrayList;
    }

    public PrefetchController() {
        this.pages = new PageList();
        this.loadState = new ThreadStore((byte) 2);
    }
}
