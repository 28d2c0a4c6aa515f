package unnamed;

/** Options of the JSON reader: accept lenient input, skip keys no field takes. */
public final class ParserSettings {
    public boolean lenient;
    public boolean ignoreUnknownKeys;
}
