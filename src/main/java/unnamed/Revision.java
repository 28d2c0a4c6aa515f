package unnamed;

/** A numbered revision of a record (its index counts up with each change); an ActiveRevision is one still in use. */
public class Revision {
    public final int index;

    public Revision(int index) {
        this.index = index;
    }
}
