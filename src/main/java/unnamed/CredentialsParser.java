package unnamed;

/** Reads the MAC address typed on the Stalker portal form. */
public final class CredentialsParser {
    private CredentialsParser() {
    }

    /**
     * The MAC in its usual form (six upper-case hex pairs joined by ':', e.g. 00:1A:79:12:34:56) when the
     * text holds exactly 12 hex digits, separated by ':' or '-' or not at all (spaces around are ignored);
     * else null.
     */
    public static String parseMac(String text) {
        String digits = text.trim().replace(":", "").replace("-", "");
        if (digits.length() != 12) {
            return null;
        }
        StringBuilder mac = new StringBuilder(17);
        for (int i = 0; i < 12; i++) {
            char c = digits.charAt(i);
            if (Character.digit(c, 16) < 0) {
                return null;
            }
            if (i > 0 && i % 2 == 0) {
                mac.append(':');
            }
            mac.append(Character.toUpperCase(c));
        }
        return mac.toString();
    }
}
