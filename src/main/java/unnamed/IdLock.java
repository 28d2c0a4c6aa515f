package unnamed;

/** An object to lock on while handing out ids (the kind byte tells the holders apart). */
public final class IdLock {
    public final byte kind;

    public IdLock(byte kind) {
        this.kind = kind;
    }
}
