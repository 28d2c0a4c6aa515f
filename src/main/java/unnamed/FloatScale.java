package unnamed;

/** The scroll scope an animated scroll runs in (handler, a ScrollHandler). */
public final class FloatScale {
    public final ScrollHandler handler;

    public FloatScale(ScrollHandler handler) {
        this.handler = handler;
    }
}
