package unnamed;

/** Failed requirements (kotlin's require and check). */
public final class Assertions {
    private Assertions() {
    }

    /** A wrong argument: throws IllegalArgumentException with the message. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A wrong state: throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
