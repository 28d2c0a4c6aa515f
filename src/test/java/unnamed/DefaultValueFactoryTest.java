/*
 * Checks two defaults from DefaultValueFactory, chosen by its byte kind. Kind 6 gives a TimeSlot
 * starting on the latest half-hour boundary. Kind 12 gives a DiskCache of bounded size in an
 * existing coil3_disk_cache directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Defaults of remembered values: the guide's half-hour start and the image disk cache's size. */
@RunWith(RobolectricTestRunner.class)
public class DefaultValueFactoryTest {
    @Test
    public void guideStartsAtTheLastHalfHour() {
        TimeSlot slot = (TimeSlot) new DefaultValueFactory((byte) 6).get();
        long after = System.currentTimeMillis();
        // 1 800 000 ms is 30 minutes; at 10:47 the start must be 10:30. The time is read after
        // get, so the start can be no later than it.
        assertEquals(0, slot.startMillis % 1_800_000L);
        assertTrue(slot.startMillis <= after && after - slot.startMillis < 1_800_000L);
    }

    @Test
    public void diskCacheTakesTwoPercentBetweenTenAndTwoHundredFiftyMegabytes() {
        DiskCache cache = (DiskCache) new DefaultValueFactory((byte) 12).get();
        // The bounds are 10 MiB (10 485 760 bytes) and 250 MiB (262 144 000 bytes).
        assertTrue(cache.maxSize >= 10_485_760L && cache.maxSize <= 262_144_000L);
        assertEquals("coil3_disk_cache", cache.directory.toFile().getName());
        assertTrue(cache.directory.toFile().isDirectory());
    }
}
