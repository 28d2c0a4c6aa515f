package unnamed;

import java.util.regex.Pattern;

public final class VoiceTagParser {
    /**
     * Group 1 is the quoted name, e.g. '[voice="narrator"]' gives 'narrator'; an empty name also
     * matches.
     */
    public static final Pattern VOICE_TAG_PATTERN =
            Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    /**
     * Group 1 is the number and group 2 the unit: '1.5em' gives '1.5' and 'em', while '-2px' or
     * '12' do not match.
     */
    public static final Pattern LENGTH_PATTERN =
            Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final HeaderMap cssParser = new HeaderMap();

    public final StringBuilder tokenBuilder = new StringBuilder();

    /**
     * Clears the builder first, scans from pos until a non-token byte or the limit, then advances
     * the input past the token; returns an empty string when the first byte is not a token
     * character.
     */
    public static String readToken(HeaderMap input, StringBuilder tokenBuilder) {
        boolean reading = true;
        tokenBuilder.setLength(0);

        int limit = input.pos;
        int maxPosition = input.limit;
        while (limit < maxPosition && reading) {
            char c = (char) input.data[limit];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') ||
                    (c == '#') || (c == '-') || (c == '.') || (c == '_')) {
                ++limit;
                tokenBuilder.append(c);
            } else {
                reading = false;
            }
        }
        input.skip(limit - input.pos);
        return tokenBuilder.toString();
    }

    /**
     * Returns null at end of input, else a token, else a single character such as '{' or ':'.
     */
    public static String readTokenOrChar(HeaderMap input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.remaining() == 0) {
            return null;
        } else {
            String token = readToken(input, builder);
            if (!token.isEmpty()) {
                return token;
            } else {
                StringBuilder single = new StringBuilder();
                single.append((char) input.read());
                return single.toString();
            }
        }
    }

    public static void skipWhitespaceAndComments(HeaderMap input) {
        boolean skipping = true;
        while (input.remaining() > 0 && skipping) {
            int position = input.pos;
            byte[] data = input.data;
            byte first = data[position];
            char c1 = (char) first;
            if (c1 == '\t' || c1 == '\n' || c1 == '\f' || c1 == '\r' || c1 == ' ') {
                input.skip(1);
                continue;
            }

            int limit = input.limit;
            int cursor = position + 2;
            // Needs two bytes left before reading the '*' after '/'.
            if (cursor <= limit && first == '/' && data[position + 1] == '*') {
                // Skip to just past the closing "*/", or to the end if the comment is unterminated
                while (cursor + 1 < limit) {
                    if ((char) data[cursor] == '*' && (char) data[cursor + 1] == '/') {
                        cursor += 2;
                        limit = cursor;
                        continue;
                    }
                    ++cursor;
                }
                input.skip(limit - input.pos);
                continue;
            }

            skipping = false;
        }
    }
}
