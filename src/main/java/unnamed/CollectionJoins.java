package unnamed;

/** kotlin's joinToString as some screens name it (see ListHelper). */
public final class CollectionJoins {
    private CollectionJoins() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return ListHelper.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
