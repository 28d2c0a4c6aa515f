package unnamed;

/** Lines drawn with text (TextDecoration): a mask of underline (1) and line-through (2); NONE draws none. */
public final class Decoration {
    public static final Decoration NONE = new Decoration(0);
    public final int mask;

    public Decoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Decoration && ((Decoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
