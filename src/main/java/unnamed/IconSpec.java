package unnamed;

/** A divider row's look on the channel screens: the colour it is filled with (packed colour). */
public final class IconSpec {
    public final long tint;

    public IconSpec(long tint) {
        this.tint = tint;
    }
}
