package unnamed;

/** Which entries of an opened zip are kept; kind 8 (the class path's resources) keeps every entry but .class files. */
public final class EntryPredicate {
    public final byte kind;

    public EntryPredicate(byte kind) {
        this.kind = kind;
    }

    public boolean test(String name) {
        if (kind == 8) {
            return !name.endsWith(".class");
        }
        return true;
    }
}
