package unnamed;

import java.util.HashMap;

/**
 * The scroll position of a lazy list: the first visible item and how far it is scrolled off the
 * start, the window of items the list composes (the visible ones and one more on each side, so
 * that a D-pad move finds its next item), and what the last layout measured. Scrolling moves the
 * position by pixels over the item sizes measured so far (unmeasured items count as the average)
 * and asks the list to lay out again; the layout keeps the position within the content and moves
 * the window, which recomposes the list.
 */
public final class ListState implements ListPager, ScrollHandler {
    /** Index of the first visible item; read in composition, it recomposes the reader on change. */
    public final MutableState firstVisibleItemIndex = new MutableState(0);
    public final MutableState firstVisibleItemScrollOffset = new MutableState(0);
    /** The placement animations of the list's items. */
    public final LazyItemAnimator animator = new LazyItemAnimator();
    /** The composed window [windowStart, windowEnd); the list recomposes when it changes. */
    final MutableState window = new MutableState(new int[] {0, 1});
    int first;
    int offset;
    int itemCount;
    int spacing;
    int viewport;
    int lastVisible = -1;
    /** Main-axis sizes of the items measured so far, by index. */
    final HashMap<Integer, Integer> sizes = new HashMap<>();
    UiNode node;
    /** The pager whose pages this list lays out, told the scroll offset on each layout. */
    PagerState pager;
    /** Whether the last scroll that moved went towards the end. */
    boolean scrollingForward;
    /** Whether the last layout found composed the window it asked for (the items it shows); a scroll to an item clears it. */
    boolean laidOut;

    public int getFirstVisibleItemIndex() {
        return (Integer) firstVisibleItemIndex.getValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return (Integer) firstVisibleItemScrollOffset.getValue();
    }

    public int getLastVisibleItemIndex() {
        return lastVisible;
    }

    public int getItemCount() {
        return itemCount;
    }

    int windowStart() {
        return ((int[]) window.getValue())[0];
    }

    int windowEnd() {
        return ((int[]) window.getValue())[1];
    }

    void setWindow(int start, int end) {
        int[] w = (int[]) window.getValue();
        if (w[0] != start || w[1] != end) {
            window.setValue(new int[] {start, end});
        }
    }

    int sizeOf(int index) {
        Integer s = sizes.get(index);
        if (s != null) {
            return s;
        }
        if (sizes.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (int v : sizes.values()) {
            sum += v;
        }
        return (int) (sum / sizes.size());
    }

    /** Scrolls by delta pixels (positive towards the end); returns the distance taken. */
    public float scrollBy(float delta) {
        int d = Math.round(delta);
        if (d != 0) {
            scrollingForward = d > 0;
        }
        int before = position();
        offset += d;
        while (offset < 0 && first > 0) {
            first--;
            offset += sizeOf(first) + spacing;
        }
        if (offset < 0) {
            offset = 0;
        }
        while (first < itemCount - 1 && offset >= sizeOf(first) + spacing && sizeOf(first) + spacing > 0) {
            offset -= sizeOf(first) + spacing;
            first++;
        }
        if (node != null) {
            node.invalidate();
        }
        return position() - before;
    }

    /** Puts item index at the start of the viewport, scrolled by offset pixels. */
    @Override
    public void scrollToItem(int index, int offset) {
        first = Math.max(0, Math.min(index, Math.max(0, itemCount - 1)));
        this.offset = Math.max(0, offset);
        laidOut = false;
        if (first < windowStart() || first >= windowEnd()) {
            setWindow(Math.max(0, first - 1), Math.min(itemCount, first + 2));
        }
        if (node != null) {
            node.invalidate();
        }
    }

    private int position() {
        int p = offset;
        for (int i = 0; i < first; i++) {
            p += sizeOf(i) + spacing;
        }
        return p;
    }

    public boolean canScrollBackward() {
        return first > 0 || offset > 0;
    }

    public boolean canScrollForward() {
        return lastVisible < itemCount - 1;
    }

    /** Called by the layout with the position it settled on. */
    void settle(int first, int offset, int lastVisible) {
        this.first = first;
        this.offset = offset;
        this.lastVisible = lastVisible;
        firstVisibleItemIndex.setValue(first);
        firstVisibleItemScrollOffset.setValue(offset);
        if (pager != null) {
            pager.scrollOffset = offset;
            pager.offset = offset;
        }
    }
}
