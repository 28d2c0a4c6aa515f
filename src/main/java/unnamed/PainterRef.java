package unnamed;

/** A horizontal alignment line of text (its first or last baseline), known by its name. */
public final class PainterRef implements ItemPayload {
    public final String name;

    public PainterRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
