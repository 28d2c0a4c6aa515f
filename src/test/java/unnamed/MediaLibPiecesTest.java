package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of first-commit media and network library pieces over the real media3 and OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibPiecesTest {
    @Test
    public void byteCountingSourceCountsAcrossOpensAndKeepsTheUri() throws Exception {
        ByteCountingDataSource source = new ByteCountingDataSource(new ByteArrayDataSource(new byte[100]));
        Uri uri = Uri.parse("http://127.0.0.1/a.ts");
        byte[] buffer = new byte[64];
        source.open(new DataSpec(uri));
        while (source.read(buffer, 0, buffer.length) != -1) {
        }
        source.close();
        source.open(new DataSpec(uri));
        source.read(buffer, 0, 10);
        source.close();
        assertEquals(110, source.bytesRead);
        assertEquals(uri, source.uri);
    }

    @Test
    public void placeholderTimelineHidesThePeriodUidOnlyWhenIdsAreAsked() {
        Timeline single = new SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("http://127.0.0.1/a.ts"));
        Object periodUid = single.getUidOfPeriod(0);
        Request wrapped = new ForwardingTimeline(wrap(single)) {
        };
        PlaceholderTimeline timeline = new PlaceholderTimeline(wrap(single), null, periodUid);
        assertSame(PlaceholderTimeline.PLACEHOLDER, timeline.getUidOfPeriod(0));
        assertEquals(0, timeline.getIndexOfPeriod(PlaceholderTimeline.PLACEHOLDER));
        assertSame(PlaceholderTimeline.PLACEHOLDER, timeline.getPeriod(0, new Timeline.Period(), true).uid);
        assertNull(timeline.getPeriod(0, new Timeline.Period(), false).uid);
        assertEquals(periodUid, wrapped.getUidOfPeriod(0));
    }

    @Test
    public void parsedDescriptorReadsItsContentType() {
        ParsedMediaDescriptor body = new ParsedMediaDescriptor("text/plain; charset=utf-8", 3, new Buffer().writeUtf8("abc"));
        MediaType type = body.timeout();
        assertEquals("text", type.type);
        assertEquals("UTF-8", type.charset);
        assertNull(new ParsedMediaDescriptor("not a type", 0, new Buffer()).timeout());
    }

    private static Request wrap(Timeline timeline) {
        return new Request() {
            @Override public int getWindowCount() { return timeline.getWindowCount(); }
            @Override public Window getWindow(int i, Window w, long p) { return timeline.getWindow(i, w, p); }
            @Override public int getPeriodCount() { return timeline.getPeriodCount(); }
            @Override public Period getPeriod(int i, Period p, boolean ids) { return timeline.getPeriod(i, p, ids); }
            @Override public int getIndexOfPeriod(Object uid) { return timeline.getIndexOfPeriod(uid); }
            @Override public Object getUidOfPeriod(int i) { return timeline.getUidOfPeriod(i); }
        };
    }
}
