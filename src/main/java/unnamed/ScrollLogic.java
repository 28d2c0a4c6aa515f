package unnamed;

/**
 * How a scrollable turns a gesture or animation delta into a scroll: reversed when the content runs
 * the other way, and the part taken given back in the caller's direction.
 */
public final class ScrollLogic {
    public final boolean reverseDirection;

    public ScrollLogic(boolean reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    /** Scrolls scope by delta and answers how much of delta was taken. */
    public float dispatch(ScrollScope scope, float delta) {
        float sign = reverseDirection ? -1f : 1f;
        return sign * scope.scrollBy(sign * delta);
    }
}
