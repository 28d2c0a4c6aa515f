package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pager state restored from its saved values (the pager's saver): it opens at the saved page, with
 * the page count from the given provider. The saved offset fraction is not restored: pages snap to
 * their start when the focus enters them.
 */
public final class ScrollBarRenderer extends CarouselState {
    public ScrollBarRenderer(int currentPage, float offsetFraction, Function0 pageCount) {
        super(pageCount);
        scrollToPage(currentPage);
    }
}
