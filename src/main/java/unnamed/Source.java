package unnamed;

/**
 * A layout orientation: {@link #Vertical} or {@link #Horizontal} (also known as Orientation).
 * Files that mean okio's Source import okio.Source, which shadows this one.
 */
public class Source {
    public static final Source Vertical = new Source("Vertical");
    public static final Source Horizontal = new Source("Horizontal");

    public final String name;

    Source(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
