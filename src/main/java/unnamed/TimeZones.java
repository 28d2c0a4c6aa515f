package unnamed;

import java.util.TimeZone;

/** Time zones the code names. */
public final class TimeZones {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
