package unnamed;

/** Shared load states: NOT_LOADING is not loading with the end not reached (paging's NotLoading.Incomplete). */
public final class LoadStatusDefaults {
    public static final LoadStatus NOT_LOADING = new LoadStatus(LoadStatus.NOT_LOADING, false, null);

    private LoadStatusDefaults() {
    }
}
