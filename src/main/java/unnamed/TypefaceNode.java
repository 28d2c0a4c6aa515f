package unnamed;

/** One resolved font kept in a typeface holder's list, newest first; value is its typeface. */
public final class TypefaceNode {
    public final ResolvedFont font;
    public final TypefaceNode next;
    public final Object value;

    public TypefaceNode(ResolvedFont font, TypefaceNode next) {
        this.font = font;
        this.next = next;
        this.value = font.value;
    }
}
