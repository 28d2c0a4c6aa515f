package unnamed;

/**
 * The error context the fixups of an insert run with (kind 26): the context of the operation that
 * inserts them, together with the writer of the table they are inserted into.
 */
public final class Wrapper implements ErrorContext {
    public final Reporter reporter;
    public final Tx slots;
    public final byte kind;

    public Wrapper(Reporter reporter, Tx slots, byte kind) {
        this.reporter = reporter;
        this.slots = slots;
        this.kind = kind;
    }
}
