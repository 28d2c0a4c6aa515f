package unnamed;

/** JSON string quoting (kotlinx.serialization's printQuoted) as the JSON entry printer names it (see Json.quote). */
public final class StringEscapes {
    private StringEscapes() {
    }

    /** Appends value as a JSON string literal: in double quotes, with quotes, backslashes and control characters escaped. */
    public static void printQuoted(StringBuilder builder, String value) {
        builder.append(Json.quote(value));
    }
}
