package unnamed;

/** Attaches a second failure to the first, unless it is the same one. */
public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable first, Throwable second) {
        if (first != second) {
            first.addSuppressed(second);
        }
    }
}
