package unnamed;

/**
 * A text cursor's visibility (Compose's CursorAnimationState): {@link #alpha} is 1f while the
 * cursor shows and 0f while it is hidden. {@link #focused} is whether the cursor blinks
 * (LocalCursorBlinkEnabled): then it alternates every 500 ms after each restart (CursorBlink.blink),
 * else it stays shown.
 */
public final class FocusFlag {
    public final boolean focused;
    public final MutableState alpha = new MutableState(0f);

    public FocusFlag(boolean focused) {
        this.focused = focused;
    }
}
