/*
 * Checks that TemplateFormatter.formatTemplate fills a catch-up URL template from a programme's
 * start and end, a current time and a zone, and leaves tokens it does not know as written. Every
 * test uses the same three instants.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.ZoneId;
import java.time.ZoneOffset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Catch-up URLs are built from the provider's template by the first commit's TemplateFormatter. */
@RunWith(RobolectricTestRunner.class)
public class CatchupTemplateTest {
    /**
     * Epoch milliseconds; the expected utc token is this value divided by 1000, giving 1709325900.
     */
    private static final long START = 1_709_325_900_000L; // 2024-03-01 20:45:00 UTC
    private static final long END = START + 3_600_000L;
    /**
     * Two hours after START, so lutc expects 1709325900 + 7200 = 1709333100.
     */
    private static final long NOW = START + 7_200_000L;

    @Test
    public void fillsTimesDurationAndDateTokens() {
        String url = TemplateFormatter.formatTemplate(
                "http://h/ch.m3u8?utc={utc}&lutc={lutc}&end={end}&min={duration:60}&day=${start:Y-m-d}&at={H}{M}",
                START, END, NOW, ZoneOffset.UTC);
        // end is (START + 3600000) / 1000 = 1709329500, and duration:60 turns the 3600-second span
        // into 60.
        assertEquals("http://h/ch.m3u8?utc=1709325900&lutc=1709333100&end=1709329500&min=60&day=2024-03-01&at=2045", url);
    }

    @Test
    public void leavesUnknownTokensAsWritten() {
        assertEquals("a{channel}b", TemplateFormatter.formatTemplate("a{channel}b", START, END, NOW, ZoneId.of("UTC")));
    }

    @Test
    public void localTokensFollowTheZone() {
        // The same instant reads one hour later in this zone than in UTC at that moment, so the
        // UTC 20:45 becomes 21:45.
        assertEquals("21:45", TemplateFormatter.formatTemplate("{H}:{M}", START, END, NOW, ZoneId.of("Europe/Paris")));
    }
}
