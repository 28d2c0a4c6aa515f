/*
 * Turns a JSON description of a playlist source into credentials, and normalizes MAC addresses
 * written with any separator style. parseSource picks a credentials type from the "type" field and
 * reads each required field with requireString, which rejects absent or null values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class SourceParser {
    public static final SourceParser INSTANCE = new SourceParser();
    public static final RegexHolder MAC_PATTERN = new RegexHolder("^[0-9A-F]{2}(:[0-9A-F]{2}){5}$");

    public static Credentials parseSource(String str) {
        str.getClass();
        JsonMap json = JsonParser.toObject(StalkerCredentialsReader.DEFAULT.parseToElement(str));
        String requireString = requireString(json, "type");
        int hashCode = requireString.hashCode();
        // A switch on the type string: each hash check is followed by equals, so only exact type
        // names match. m3u_file needs path and fileName, stalker needs portal and mac, m3u needs
        // url, and xtream needs server, username and password. Any other type goes to Diagnostics
        // with "unknown source type".
        if (hashCode != -748844389) {
            if (hashCode != 106447) {
                if (hashCode != -1897372532) {
                    if (hashCode == -1848666132 && requireString.equals("m3u_file")) {
                        return new M3uFile(requireString(json, "path"), requireString(json, "fileName"));
                    }
                } else if (requireString.equals("stalker")) {
                    return new StalkerCredentials(requireString(json, "portal"), requireString(json, "mac"));
                }
            } else if (requireString.equals("m3u")) {
                return new M3uUrlSource(requireString(json, "url"));
            }
        } else if (requireString.equals("xtream")) {
            return new XtreamCredentials(requireString(json, "server"), requireString(json, "username"), requireString(json, "password"));
        }
        Diagnostics.throwIllegalArgumentMessage("unknown source type");
        return null;
    }

    /**
     * A missing key, or a value with no content, gives "missing <key>"; for example {"type":"m3u"}
     * gives "missing url".
     */
    public static final String requireString(JsonMap json, String str) {
        JsonNode element = (JsonNode) json.get(str);
        String a = element != null ? JsonParser.toPrimitive(element).contentOrNull() : null;
        if (a != null) {
            return a;
        }
        Diagnostics.throwIllegalArgumentMessage("missing " + str);
        return null;
    }

    public static String normalizeMac(String str) {
        str.getClass();
        String upperCase = str.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        StringBuilder sb2 = new StringBuilder();
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            // Keeps only letters and digits, so separators such as ':', '-' or '.' drop out. For
            // example, "00-1a-79-ab-cd-ef" becomes "001A79ABCDEF".
            if (Character.isLetterOrDigit(charAt)) {
                sb2.append(charAt);
            }
        }
        String sb3 = sb2.toString();
        // Exactly 12 characters are required, each 0-9 or A-F. Any other letter, including a
        // non-ASCII one kept by the filter above, makes the result null.
        if (sb3.length() != 12) {
            return null;
        }
        for (int i2 = 0; i2 < sb3.length(); i2++) {
            char charAt2 = sb3.charAt(i2);
            if (('0' > charAt2 || charAt2 >= ':') && ('A' > charAt2 || charAt2 >= 'G')) {
                return null;
            }
        }
        ChunkChecks.checkSizeAndStep(2, 2);
        // split into pairs of hex digits joined by ':'
        int length2 = sb3.length();
        // Capacity is half the length rounded up, which is 6 for 12 characters. The end index is
        // clamped, though with 12 characters every chunk has two.
        ArrayList list = new ArrayList<>(length2 / 2 + (length2 % 2 == 0 ? 0 : 1));
        int end;
        for (int start = 0; start >= 0 && start < length2; start = end) {
            end = start + 2;
            CharSequence chunk = sb3.subSequence(start, end >= 0 && end <= length2 ? end : length2);
            chunk.getClass();
            list.add(chunk.toString());
        }
        // Joining gives "00:1A:79:AB:CD:EF", which the pattern check then confirms.
        String sb = ListHelper.joinToString(list, ":", null, null, null, 62);
        if (MAC_PATTERN.matches(sb)) {
            return sb;
        }
        return null;
    }
}
