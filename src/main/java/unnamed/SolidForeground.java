/*
 * Holds one packed colour and answers the ForegroundStyle queries from it: color returns it
 * unchanged, brush is always null, and alpha is worked out from the colour by Colors.alpha.
 */
package unnamed;

/** Text painted in one packed colour; its alpha is the colour's own. */
public class SolidForeground implements ForegroundStyle {
    public final long value;

    public SolidForeground(long color) {
        this.value = color;
    }

    @Override
    public long color() {
        return value;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Colors.alpha(value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing both use only the packed colour, so two instances with the same
        // value count as equal in maps and sets.
        return other instanceof SolidForeground && ((SolidForeground) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
