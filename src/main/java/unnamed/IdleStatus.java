package unnamed;

/** The state a side starts in: not loading, end not reached (paging's NotLoading.Incomplete). */
public final class IdleStatus {
    public static final LoadStatus initial = new LoadStatus(LoadStatus.NOT_LOADING, false, null);

    private IdleStatus() {
    }
}
