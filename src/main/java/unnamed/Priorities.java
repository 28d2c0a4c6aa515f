package unnamed;

/** Upload priority of transport events, with the code stored in the event store. */
public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    /** The priority of a stored code (0, 1 or 2). */
    public static Priorities fromCode(int code) {
        if (code < 0 || code >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values()[code];
    }
}
