package unnamed;

/** kotlin's joinToString under the build's short name (A0: separator, prefix and postfix, null meaning none). */
public final class w40 {
    private w40() {
    }

    public static String A0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object truncated, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? ", " : separator.toString();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(sep);
            }
            sb.append(item);
            first = false;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
