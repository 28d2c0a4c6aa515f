package unnamed;

/** Joins a message from its parts. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String start, String middle, String end) {
        return start + middle + end;
    }
}
