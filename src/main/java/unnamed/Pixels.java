/*
 * Pixel size whose equality and hash come from its integer count alone.
 */
package unnamed;

public final class Pixels implements SizeSpec {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Pixels)) return false;
        Pixels other = (Pixels) obj;
        return this.px == other.px;
    }

    public int hashCode() {
        return Integer.hashCode(px);
    }

    public String toString() {
        return JsonBodyBuilder.format(px, "Pixels(px=", ")");
    }

    /**
     * Rejects zero and negatives, so 0 fails and 1 passes. The constructor does not run this
     * check, so validating is a separate step for the caller.
     */
    public static void checkPositive(int pixels) {
        boolean valid = pixels > 0;
        if (!valid) {
            Diagnostics.throwIllegalArgument("px must be > 0.");
        }
    }
}
