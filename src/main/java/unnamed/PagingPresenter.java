package unnamed;

/** Presents a paged list; store.itemStore holds its event log (see PagingEventStore). */
public final class PagingPresenter {
    public final Store store = new Store();

    /** What the presenter keeps. */
    public static final class Store {
        public final PagingEventStore itemStore = new PagingEventStore();
    }
}
