package unnamed;

/** A resolved font whose typeface was at hand at once, so no node is kept for it. */
public final class ImmediateFont extends ResolvedFont {
    public ImmediateFont(Object value) {
        super(value);
    }
}
