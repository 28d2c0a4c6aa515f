package unnamed;

import kotlin.Unit;

/** Asks a pager for pages: {@link Requests#request} brings the page at an index into view. */
public final class PagerStore {
    public final Requests pageRequests;

    public PagerStore(PagerState pager) {
        this.pageRequests = new Requests(pager);
    }

    public static final class Requests {
        final PagerState pager;

        Requests(PagerState pager) {
            this.pager = pager;
        }

        /** Scrolls the pager to the page; done at once, so it returns Unit rather than suspending. */
        public Object request(int index, Object continuation) {
            pager.scrollToPage(index);
            return Unit.INSTANCE;
        }
    }
}
