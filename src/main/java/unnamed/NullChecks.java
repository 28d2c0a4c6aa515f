package unnamed;

/** A missing required value: a NullPointerException with the message. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
