package unnamed;

/**
 * A lazy list's scroll position as its item provider reads it: {@code content.listState} holds the
 * range of items near the first visible one (a ListFacade), the items whose keys are mapped.
 */
public final class ListPosition {
    public final Range content;

    public ListPosition(ListFacade nearest) {
        this.content = new Range(nearest);
    }

    /** The near range, as a state so that the provider is made again when it moves. */
    public static final class Range {
        public final MutableState listState;

        Range(ListFacade nearest) {
            this.listState = new MutableState(nearest);
        }
    }
}
