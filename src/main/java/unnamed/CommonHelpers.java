package unnamed;

/** Steps of compiled data-class hashCode and toString. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** (hash + hash of value) * factor. */
    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
