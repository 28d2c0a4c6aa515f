package unnamed;

/** A viewport hint from the presenter reading an item (ViewportHint.Access); it outranks the initial hint. */
public final class PrependLoadState extends ViewportHint {
    public PrependLoadState(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
