/*
 * Fills text templates with time values. formatTemplate converts the start and end milliseconds to
 * zoned times in zoneId and lets a DateTokenResolver supply each placeholder's replacement.
 * expandDateTokens rewrites single-letter time codes in a string.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class TemplateFormatter {
    /**
     * Matches {name} or ${name} with an optional :argument. Group 1 is the letters-only name and
     * group 2 the argument, which runs up to the closing brace.
     */
    public static final RegexHolder placeholderPattern = new RegexHolder("\\$?\\{([a-zA-Z]+)(?::([^}]+))?\\}");
    public static final DateTimeFormatter timestampFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");

    public static String formatTemplate(String template, long startTimeMillis, long endTimeMillis, long nowMillis, ZoneId zoneId) {
        ZonedDateTime start = Instant.ofEpochMilli(startTimeMillis).atZone(zoneId);
        ZonedDateTime end = Instant.ofEpochMilli(endTimeMillis).atZone(zoneId);
        // Both the raw milliseconds and the zoned times go to the resolver, along with nowMillis.
        DateTokenResolver resolver = new DateTokenResolver(start, startTimeMillis, end, endTimeMillis, nowMillis);
        return placeholderPattern.replace(template, resolver);
    }

    public static String expandDateTokens(String input, ZonedDateTime date) {
        StringBuilder sb = new StringBuilder();

        // Each character is handled on its own. For example, H:M at 9:05 gives 09:05 and H-M-S at
        // 14:30:07 gives 14-30-07.
        for (int i = 0, size = input.length(); i < size; i++) {
            char currentChar = input.charAt(i);
            switch (currentChar) {
                case 'Y':
                    // The year is padded to four digits; the other codes are padded to two.
                    sb.append(String.format("%04d", date.getYear()));
                    break;
                case 'm':
                    sb.append(String.format("%02d", date.getMonthValue()));
                    break;
                case 'd':
                    sb.append(String.format("%02d", date.getDayOfMonth()));
                    break;
                case 'H':
                    sb.append(String.format("%02d", date.getHour()));
                    break;
                case 'M':
                    sb.append(String.format("%02d", date.getMinute()));
                    break;
                case 'S':
                    sb.append(String.format("%02d", date.getSecond()));
                    break;
                default:
                    // Any other character is copied unchanged; no escape exists, so a literal Y,
                    // m, d, H, M or S can't be written.
                    sb.append(currentChar);
            }
        }

        return sb.toString();
    }
}
