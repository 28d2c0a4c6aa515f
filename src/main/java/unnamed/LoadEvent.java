package unnamed;

/** A paging load event: which load it is (refresh, prepend or append). */
public final class LoadEvent implements PagingEvent {
    public final LoadKind loadType;

    public LoadEvent(LoadKind loadType) {
        this.loadType = loadType;
    }
}
