package unnamed;

/** String building helpers the compiler emitted for string templates. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
