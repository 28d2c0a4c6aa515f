package unnamed;

/** The initial viewport hint, sent before the presenter has shown anything (ViewportHint.Initial); an access hint outranks it. */
public final class AppendLoadState extends ViewportHint {
    public AppendLoadState(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
