package unnamed;

/** Text decorations as the legal links name them (see Decoration). */
public final class Decorations {
    public static final Decoration NONE = Decoration.NONE;

    private Decorations() {
    }
}
