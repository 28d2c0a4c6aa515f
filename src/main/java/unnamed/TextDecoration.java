package unnamed;

/** Lines drawn with text, as a mask: 1 underline, 2 line-through; 0 none. */
public final class TextDecoration {
    public final int a;

    public TextDecoration(int mask) {
        this.a = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        if (a == 0) {
            return "TextDecoration.None";
        }
        String both = (a & 1) != 0 && (a & 2) != 0 ? "Underline, LineThrough" : (a & 1) != 0 ? "Underline" : "LineThrough";
        return "TextDecoration[" + both + "]";
    }
}
