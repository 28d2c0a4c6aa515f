package unnamed;

/** A platform font family by its generic name ("sans-serif", "serif", "monospace"), as Compose's GenericFontFamily. */
public final class id1 extends FontFamily {
    public final String name;

    public id1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
