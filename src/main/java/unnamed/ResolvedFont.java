package unnamed;

/** A font resolved for a span; {@link #value} is its typeface. */
public class ResolvedFont {
    public final Object value;

    public ResolvedFont(Object value) {
        this.value = value;
    }
}
