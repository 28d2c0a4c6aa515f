package unnamed;

/** The font resolver of a text layout and the fonts it resolved, newest first. */
public final class TypefaceHolder {
    public final Object resolver;
    public TypefaceNode head;

    public TypefaceHolder(Object resolver) {
        this.resolver = resolver;
    }
}
