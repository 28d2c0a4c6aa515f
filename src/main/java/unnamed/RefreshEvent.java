package unnamed;

import java.util.List;

/**
 * Pages inserted into a paged list (paging's PageEvent.Insert): at loadType's end, with the
 * placeholder counts before and after and the load states of the source and the mediator.
 */
public final class RefreshEvent extends PrefetchEvent {
    public final LoadKind loadType;
    public final List pages;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final LoadStatusSet sourceStates;
    public final LoadStatusSet mediatorStates;

    public RefreshEvent(LoadKind loadType, List pages, int placeholdersBefore, int placeholdersAfter, LoadStatusSet sourceStates, LoadStatusSet mediatorStates) {
        this.loadType = loadType;
        this.pages = pages;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.sourceStates = sourceStates;
        this.mediatorStates = mediatorStates;
    }
}
