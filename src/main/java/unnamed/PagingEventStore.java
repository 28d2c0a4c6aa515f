package unnamed;

/** A paging presenter's store of what it has seen: the log of its paging events. */
public final class PagingEventStore {
    public final EventLog events = new EventLog();
}
