package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cleans IPTV channel and group names: "VIP: TF1 ᴿᴬᵂ" reads as "TF1", "FR | TF1 FHD" as "TF1" with
 * country FR and quality FHD, and "##### FRANCE #####" is a separator line. Also tells adult groups.
 */
public final class ChannelNameParser {
    /** A leading tag: "FR:", "FR |", "|FR|", "[FR]", "FR -", "VIP:". */
    public static final RegexHolder NAME_PATTERN =
            new RegexHolder("^\\s*(?:[|\\[(]\\s*([A-Za-z0-9+ ]{2,8}?)\\s*[|\\])]|([A-Za-z0-9+]{2,4}(?: [A-Za-z0-9+]{2,4})?)\\s*(?::|\\||\\s-\\s))\\s*");

    private static final Pattern QUALITY = Pattern.compile(
            "(?i)[\\s|\\-]*[(\\[]?\\b(UHD|FHD|HD|SD|4K|8K|HEVC|H265|1080P|720P|50FPS|RAW)\\b[)\\]]?\\s*$");
    private static final Pattern SUPERSCRIPT = Pattern.compile("\\s*([\\u1d2c-\\u1d6a\\u1d9c-\\u1dbf\\u2070-\\u209c]+)\\s*$");
    private static final Pattern SEPARATOR = Pattern.compile("^\\s*([#=*~_\\-★☆•.]{2,}).*?\\1?\\s*$");
    private static final Pattern ADULT = Pattern.compile("(?i)(\\bxxx\\b|\\badult|\\bporn|\\b18\\s*\\+|\\+\\s*18\\b|\\bfor adults\\b|\\bpour adultes\\b)");
    private static final String COUNTRIES = " AF AL AR AT AU BE BG BR CA CH CN CZ DE DK EG ES EU EX FI FR GR HR HU IE IL IN IR IT JP KR LU MA MX NL NO PL PT QC RO RS RU SA SE SK TN TR UA UK US ";

    private ChannelNameParser() {
    }

    public static ParsedChannelName parse(String raw) {
        String text = raw.trim();
        if (text.isEmpty()) {
            return new ParsedChannelName(text, null, null, true);
        }
        if (SEPARATOR.matcher(text).matches() && !startsWithWord(text)) {
            return new ParsedChannelName(text, null, null, true);
        }
        String country = null;
        Matcher prefix = ((Pattern) NAME_PATTERN.value).matcher(text);
        while (prefix.lookingAt() && prefix.end() < text.length()) {
            String tag = (prefix.group(1) != null ? prefix.group(1) : prefix.group(2)).trim().toUpperCase(Locale.ROOT);
            if (country == null && COUNTRIES.contains(" " + tag + " ")) {
                country = tag;
            }
            text = text.substring(prefix.end());
            prefix = ((Pattern) NAME_PATTERN.value).matcher(text);
        }
        String quality = null;
        Matcher superscript = SUPERSCRIPT.matcher(text);
        if (superscript.find() && superscript.start() > 0) {
            quality = toPlain(superscript.group(1));
            text = text.substring(0, superscript.start());
        }
        Matcher tag = QUALITY.matcher(text);
        if (tag.find() && tag.start() > 0) {
            if (quality == null) {
                quality = tag.group(1).toUpperCase(Locale.ROOT);
            }
            text = text.substring(0, tag.start());
        }
        text = text.trim();
        if (text.isEmpty()) {
            text = raw.trim();
        }
        return new ParsedChannelName(text, country, quality, false);
    }

    /** The clean name. */
    public static String displayName(String raw) {
        return parse(raw).name;
    }

    /** A region code ("FR") as its country name in the app's language ("France"); an unknown code as it is. */
    public static String regionName(String code) {
        return new Locale("", code).getDisplayCountry(AppLocale.current());
    }

    /** Whether any of the names is an adult group ("XXX", "Adult", "18+", …). */
    public static Boolean isAdult(String[] names) {
        return isFlagged(names);
    }

    public static boolean isFlagged(String[] names) {
        for (String name : names) {
            if (name != null && ADULT.matcher(name).find()) {
                return true;
            }
        }
        return false;
    }

    private static boolean startsWithWord(String text) {
        return Character.isLetterOrDigit(text.charAt(0));
    }

    /** Modifier letters (ᴿᴬᵂ, ᴴᴰ, ᶠᴴᴰ, ⁴ᴷ) as plain capitals. */
    private static String toPlain(String superscript) {
        String from = "ᴬᴮᴰᴱᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾᴿᵀᵁⱽᵂᶠˢᵛ⁰¹²³⁴⁵⁶⁷⁸⁹";
        String to = "ABDEGHIJKLMNOPRTUVWFSV0123456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < superscript.length(); i++) {
            int at = from.indexOf(superscript.charAt(i));
            out.append(at >= 0 ? to.charAt(at) : superscript.charAt(i));
        }
        return out.toString().toUpperCase(Locale.ROOT);
    }
}
