package unnamed;

/**
 * Where the presenter's viewport sits relative to the loaded pages: items before and after it, and
 * the page offsets of its first and last item; the pager loads more pages from it.
 */
public class ViewportHint extends LoadStateBase {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    public ViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(originalPageOffsetFirst, originalPageOffsetLast);
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }

    /** Items presented beyond the viewport in the direction of loadType (PREPEND before it, APPEND after it). */
    @Override
    public int lengthFor(LoadType loadType) {
        switch (loadType) {
            case PREPEND:
                return presentedItemsBefore;
            case APPEND:
                return presentedItemsAfter;
            default:
                throw new IllegalArgumentException("Cannot get presentedItems for loadType: " + loadType);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ViewportHint)) {
            return false;
        }
        ViewportHint h = (ViewportHint) o;
        return presentedItemsBefore == h.presentedItemsBefore && presentedItemsAfter == h.presentedItemsAfter
                && originalPageOffsetFirst == h.originalPageOffsetFirst && originalPageOffsetLast == h.originalPageOffsetLast;
    }

    @Override
    public int hashCode() {
        return ((presentedItemsBefore * 31 + presentedItemsAfter) * 31 + originalPageOffsetFirst) * 31 + originalPageOffsetLast;
    }

    @Override
    public String toString() {
        return "ViewportHint(presentedItemsBefore=" + presentedItemsBefore + ", presentedItemsAfter=" + presentedItemsAfter
                + ", originalPageOffsetFirst=" + originalPageOffsetFirst + ", originalPageOffsetLast=" + originalPageOffsetLast + ')';
    }
}
