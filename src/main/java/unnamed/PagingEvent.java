package unnamed;

/** An event a paging source's presenter logs as pages load (see EventLog); LoadEvent is the kind callers look for. */
public interface PagingEvent {
}
