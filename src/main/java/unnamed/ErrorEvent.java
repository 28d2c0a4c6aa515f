package unnamed;

/** Pages dropped from one end of a paged list (paging's PageEvent.Drop); that end is then not loading. */
public final class ErrorEvent extends PrefetchEvent {
    public final LoadKind loadType;

    public ErrorEvent(LoadKind loadType) {
        this.loadType = loadType;
    }
}
