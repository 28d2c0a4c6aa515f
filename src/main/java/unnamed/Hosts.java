package unnamed;

/** Small hosts of the selection container: a null check with a message, and the layout holding the content. */
public final class Hosts {
    private Hosts() {
    }

    /** value, or NullPointerException(message) when it is null. */
    public static <T> T requireNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Lays content out in one box under modifier (children at the top start, the box as big as the largest). */
    public static void hostContent(Combinable modifier, Object content, Composer composer, int changed) {
        UiPrimitives.box(modifier, null, content, composer, changed);
    }
}
