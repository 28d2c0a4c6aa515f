package unnamed;

/**
 * The scroll position of a verticalScroll / horizontalScroll node, in pixels from the start, kept
 * between 0 and {@link #getMaxValue} (the content's overflow, set by the layout). Reading it in
 * composition recomposes the reader when it moves; moving it lays the node out again.
 */
public final class ScrollState implements ScrollHandler {
    /** The saver rememberScrollState remembers the state with (see StateSaver). */
    public static final StateSaver SAVER = new StateSaver() {
    };
    private final MutableState value;
    int maxValue = Integer.MAX_VALUE;
    int viewport;
    UiNode node;
    /** The source of the scroll container's interactions (see InteractionSource). */
    public final InteractionSource interactionSource = new InteractionSource();

    public ScrollState(int initial) {
        value = new MutableState(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Moves by delta pixels within [0, max]; returns the distance moved. */
    public float scrollBy(float delta) {
        int old = (Integer) value.getValue();
        int next = (int) Math.max(0, Math.min((long) maxValue, Math.round(old + delta)));
        if (next != old) {
            value.setValue(next);
            if (node != null) {
                node.invalidate();
            }
        }
        return next - old;
    }

    public void scrollTo(int position) {
        scrollBy(position - getValue());
    }

    public boolean canScrollForward() {
        return getValue() < maxValue;
    }

    public boolean canScrollBackward() {
        return getValue() > 0;
    }

    /** Keeps the position within the content after a layout. */
    void setMax(int max) {
        maxValue = max;
        if (getValue() > max) {
            value.setValue(max);
        }
    }
}
