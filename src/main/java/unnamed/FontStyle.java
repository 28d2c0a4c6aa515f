/*
 * Wraps a style integer; equals and hashCode go by that integer alone.
 */
package unnamed;

/** Upright (0) or italic (1) text. */
public final class FontStyle {
    public final int a;

    public FontStyle(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        // Values other than 0 and 1 print as Invalid.
        return a == 0 ? "Normal" : a == 1 ? "Italic" : "Invalid";
    }
}
