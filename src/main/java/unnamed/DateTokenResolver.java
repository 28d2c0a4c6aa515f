/*
 * Expands a single placeholder match into text, using a fixed set of timestamps and date-times
 * given at construction. The token name picks the value: elapsed or offset seconds, raw
 * epoch-style seconds, zero-padded date and time fields, or a nested expansion of the argument
 * against a date-time. An empty argument counts as absent. A token with no branch returns the
 * matched text unchanged, so unknown placeholders stay in the output.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Arrays;

public final class DateTokenResolver implements ComposeFunction {

    /**
     * Millisecond values; each token that prints them divides by 1000 to give whole seconds.
     */
    public final long startMillis;
    public final long endMillis;
    public final long nowMillis;

    /**
     * localTime feeds the single-letter fields and the formatted start and utc tokens, while
     * utcTime feeds the formatted end tokens.
     */
    public final ZonedDateTime localTime;
    public final ZonedDateTime utcTime;

    public DateTokenResolver(final ZonedDateTime _localTime, final long _startMillis, final ZonedDateTime _utcTime, final long _endMillis, final long _nowMillis) {
        localTime = _localTime;
        startMillis = _startMillis;
        utcTime = _utcTime;
        endMillis = _endMillis;
        nowMillis = _nowMillis;
    }

    @Override
    public final Object invoke(Object match) {
        RegexGroups groups = (RegexGroups) match;
        RegexHolder pattern = TemplateFormatter.placeholderPattern;
        // group 1 is the token name, group 2 its optional argument
        String type = (String) groups.groups().get(1);
        String fmt = (String) groups.groups().get(2);
        // Treating an empty argument as null lets each branch below test one condition for "no
        // argument given".
        if (fmt.length() <= 0) {
            fmt = null;
        }

        // The switch picks a branch by hash code, and each case then checks equals so that another
        // string with the same hash cannot take that branch.
        switch (type.hashCode()) {
            case -1992012396:
                if (type.equals("duration")) {
                    // Elapsed time is measured from start to end. For example, start 1000 and end
                    // 91000 give 90 seconds, and the argument "60" turns that into "1" by integer
                    // division.
                    long secs = (this.endMillis - this.startMillis) / 1000L;
                    long divisor = 1L;
                    if (fmt != null) {
                        // An argument that is not a number leaves the divisor at 1, so the plain
                        // seconds are returned.
                        Long parsed = DateParser.toLongOrNull(fmt);
                        if (parsed != null) {
                            divisor = parsed;
                        }
                    }
                    return String.valueOf(secs / divisor);
                }
                break;
            case -1019779949:
                if (type.equals("offset")) {
                    // Same as duration but measured up to now. For example, start 0 and now
                    // 7200000 with argument "3600" give "2".
                    long secs = (this.nowMillis - this.startMillis) / 1000L;
                    long divisor = 1L;
                    if (fmt != null) {
                        Long parsed = DateParser.toLongOrNull(fmt);
                        if (parsed != null) {
                            divisor = parsed;
                        }
                    }
                    return String.valueOf(secs / divisor);
                }
                break;
            case -835178313:
            case 100571:
                // Both names share this branch. With an argument they expand it against utcTime,
                // and otherwise they print end seconds.
                if (type.equals("utcend") || type.equals("end")) {
                    if (fmt != null) {
                        return TemplateFormatter.expandDateTokens(fmt, this.utcTime);
                    }
                    return String.valueOf(this.endMillis / 1000L);
                }
                break;
            case 72:
                if (type.equals("H")) {
                    // Two-digit zero padding, so hour 7 becomes "07".
                    return String.format("%02d", Arrays.copyOf(new Object[]{this.localTime.getHour()}, 1));
                }
                break;
            case 77:
                if (type.equals("M")) {
                    return String.format("%02d", Arrays.copyOf(new Object[]{this.localTime.getMinute()}, 1));
                }
                break;
            case 83:
                if (type.equals("S")) {
                    return String.format("%02d", Arrays.copyOf(new Object[]{this.localTime.getSecond()}, 1));
                }
                break;
            case 89:
                if (type.equals("Y")) {
                    // The year is padded to four digits, so year 987 prints as "0987".
                    return String.format("%04d", Arrays.copyOf(new Object[]{this.localTime.getYear()}, 1));
                }
                break;
            case 100:
                if (type.equals("d")) {
                    return String.format("%02d", Arrays.copyOf(new Object[]{this.localTime.getDayOfMonth()}, 1));
                }
                break;
            case 109:
                if (type.equals("m")) {
                    return String.format("%02d", Arrays.copyOf(new Object[]{this.localTime.getMonthValue()}, 1));
                }
                break;
            case 109270:
                if (type.equals("now")) {
                    return String.valueOf(this.nowMillis / 1000L);
                }
                break;
            case 116132:
                if (type.equals("utc")) {
                    if (fmt != null) {
                        return TemplateFormatter.expandDateTokens(fmt, this.localTime);
                    }
                    return String.valueOf(this.startMillis / 1000L);
                }
                break;
            case 3333560:
                if (type.equals("lutc")) {
                    return String.valueOf(this.nowMillis / 1000L);
                }
                break;
            case 55126294:
                if (type.equals("timestamp")) {
                    return String.valueOf(this.startMillis / 1000L);
                }
                break;
            case 109757538:
                if (type.equals("start")) {
                    if (fmt != null) {
                        return TemplateFormatter.expandDateTokens(fmt, this.localTime);
                    }
                    return String.valueOf(this.startMillis / 1000L);
                }
        }

        // Falling through here returns the whole matched text, leaving unknown or colliding tokens
        // untouched.
        return groups.matcher.group();
    }
}
