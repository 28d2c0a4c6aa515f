package unnamed;

/** Lines drawn with text, as a mask: 1 underline, 2 line-through; 0 none. */
public final class TextDecoration {
    /** No line (b), underline (c), line-through (d), as the build names them. */
    public static final TextDecoration b = new TextDecoration(0);
    public static final TextDecoration c = new TextDecoration(1);
    public static final TextDecoration d = new TextDecoration(2);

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
