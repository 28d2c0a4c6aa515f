package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * HorizontalPager: the pages of a PagerState as a paged lazy row (see LazyLists), each page
 * composed by pageContent (scope, page, composer, changed) only while in or next to the viewport,
 * pageSpacing dp apart; moving the focus into a page snaps that page to the start.
 */
public final class Pagers {
    private Pagers() {
    }

    public static void horizontalPager(Object state, Object modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object key, Object nestedScroll, Object snapPosition,
            Object pageContent, Composer composer, int changed) {
        PagerState pager = (PagerState) state;
        Function1 content = scope -> {
            ((ObservedState) scope).items(pager.getPageCount(), null, null, (Function4) pageContent);
            return Unit.INSTANCE;
        };
        LazyLists.lazyList(false, true, modifier, pager.list, contentPadding, Arrangement.spacedBy(pageSpacing, Arrangement.START), content, composer);
    }
}
