package unnamed;

/** A colour filter a painter draws through (Compose's ColorFilter): the Android filter it applies. */
public final class ColorFilterSpec {
    public final android.graphics.ColorFilter filter;

    public ColorFilterSpec(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
