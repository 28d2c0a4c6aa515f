package unnamed;

/** KeyFactory (a lazy list's item key, by kind) as the sources and guide lists name it. */
public final class KeySelector extends KeyFactory {
    public KeySelector(byte kind) {
        super(kind);
    }
}
