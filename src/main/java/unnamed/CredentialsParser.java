package unnamed;

/** Reads the MAC address typed on the Stalker portal form. */
public final class CredentialsParser {
    private CredentialsParser() {
    }

    /**
     * The MAC in its usual form (six upper-case hex pairs joined by ':', e.g. 00:1A:79:12:34:56) when the
     * text holds exactly 12 hex digits, whatever separates them; else null ({@link SourceParser#normalizeMac}).
     */
    public static String parseMac(String text) {
        return SourceParser.normalizeMac(text);
    }
}
