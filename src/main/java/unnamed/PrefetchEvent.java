package unnamed;

/** An event of a paged list's page stream (paging's PageEvent): RefreshEvent, SetStateEvent or ErrorEvent. */
public abstract class PrefetchEvent {
}
