package unnamed;

/** A platform paragraph style's emoji-support code boxed as one value, so a style blend can pick it whole (see MeasureUtils.lerpDiscrete). */
public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiSupportMatch && (((EmojiSupportMatch) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
