package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The pager state of the sources carousel (Compose's default PagerState): the page count comes
 * from a provider that the carousel pushes in on every pass (pageCountState), so the pages follow
 * the list the carousel shows.
 */
public class CarouselState extends PagerState {
    /** The saver the carousel remembers its state with (see StateSaver). */
    public static final StateSaver SAVER = new StateSaver() {
    };

    public final MutableState pageCountState;

    public CarouselState(Function0 pageCount) {
        super(0);
        this.pageCountState = new MutableState(pageCount);
    }

    @Override
    public int getPageCount() {
        return ((Number) ((Function0) pageCountState.getValue()).invoke()).intValue();
    }

    public int currentPage() {
        return getCurrentPage();
    }
}
