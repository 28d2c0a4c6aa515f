package unnamed;

/** How one side's shown load state follows from the source and the remote mediator (paging's computeHelperState). */
public final class StatusMath {
    private StatusMath() {
    }

    /**
     * Without a mediator the source's state is shown. With one, the mediator's state is shown,
     * except while the side was loading: it stays loading until both the source's refresh and
     * the mediator are done, or the mediator fails.
     */
    public static LoadStatus combine(LoadStatus previous, LoadStatus sourceRefresh, LoadStatus source, LoadStatus remote) {
        if (remote == null) {
            return source;
        }
        if (previous.kind == LoadStatus.LOADING) {
            if (sourceRefresh.kind == LoadStatus.NOT_LOADING && remote.kind == LoadStatus.NOT_LOADING) {
                return remote;
            }
            return remote.kind == LoadStatus.ERROR ? remote : previous;
        }
        return remote;
    }
}
