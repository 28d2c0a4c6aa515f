package unnamed;

/**
 * The pager state under the name its page-step launchers use (ConditionalLauncher). Their checks
 * guard the step NavigateContinuation takes for the same kind: {@link #canLoadNext} guards kind 0,
 * which goes one page back, so it is true when a page lies before the current one;
 * {@link #canLoadPrevious} guards kind 1, one page forward.
 */
public class Owner extends Pager {
    /** Whether the last scroll went towards the end (a Boolean state; the snap rule reads it). */
    public final LayoutDensity density = () -> list.scrollingForward;

    /** The pages pinned to stay composed outside the viewport (Compose's pinnedPages); none are pinned here. */
    public final java.util.List<Object> stateHolder = new java.util.ArrayList<>();

    public Owner(int pageCount) {
        super(pageCount);
    }

    public boolean canLoadNext() {
        return list.canScrollBackward();
    }

    public boolean canLoadPrevious() {
        return list.canScrollForward();
    }

    /** One page and the gap after it (px). */
    public int pageSize() {
        PagerLayoutInfo info = layoutInfo();
        return info.pageSize + info.pageSpacing;
    }

    public PagerLayoutInfo currentLayout() {
        return layoutInfo();
    }
}
