package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/** Small readers of the Stalker portal code: a JSON string field, a time stamp, a zero test. */
public final class ValueUtils {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ValueUtils() {
    }

    /** Less than half a pixel: nothing to scroll. */
    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    public static String optString(Map json, String name) {
        return JsonParser.optString(json, name);
    }

    /**
     * A portal time stamp as epoch ms: Unix seconds ("1709325900"), "2024-03-01 20:45:00" or
     * "2024-03-01" in the device's zone; null when it is none of these.
     */
    public static Long parseTime(String text) {
        String value = text.trim();
        Long seconds = DateParser.toLongOrNull(value);
        if (seconds != null) {
            return seconds * 1000L;
        }
        ZoneId zone = ZoneId.systemDefault();
        try {
            return LocalDateTime.parse(value, DATE_TIME).atZone(zone).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            // not a date and time
        }
        try {
            return LocalDate.parse(value).atStartOfDay(zone).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
