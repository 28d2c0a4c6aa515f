/*
 * Each test builds its inputs directly from real media3, okio and Android types, then checks a
 * rule of one piece. The pieces are a byte-counting data source, a placeholder timeline, the media
 * type read from a body descriptor, whether an AV1 frame is depended on, the scoring and ordering
 * of text and video track candidates, and a header block split over continuation frames. The
 * helper frame writes a frame's length prefix, and wrap adapts a media3 Timeline to the Request
 * type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import java.nio.ByteBuffer;
import java.util.Collections;
import okio.Buffer;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of first-commit media and network library pieces over the real media3 and OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibPiecesTest {
    @Test
    public void byteCountingSourceCountsAcrossOpensAndKeepsTheUri() throws Exception {
        // The wrapped source holds 100 zero bytes, so the first open yields 100 bytes (64 then 36)
        // and the second open yields 10.
        ByteCountingDataSource source = new ByteCountingDataSource(new ByteArrayDataSource(new byte[100]));
        Uri uri = Uri.parse("http://127.0.0.1/a.ts");
        byte[] buffer = new byte[64];
        source.open(new DataSpec(uri));
        // The loop drains the first open until read returns -1, the end of input.
        while (source.read(buffer, 0, buffer.length) != -1) {
        }
        source.close();
        source.open(new DataSpec(uri));
        source.read(buffer, 0, 10);
        source.close();
        // 110 is 100 from the first open plus 10 from the second, so the count carries over a
        // close and reopen instead of restarting.
        assertEquals(110, source.bytesRead);
        assertEquals(uri, source.uri);
    }

    @Test
    public void placeholderTimelineHidesThePeriodUidOnlyWhenIdsAreAsked() {
        // The single-period timeline's real period uid is captured so it can be told apart from
        // the placeholder.
        Timeline single = new SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("http://127.0.0.1/a.ts"));
        Object periodUid = single.getUidOfPeriod(0);
        // An anonymous ForwardingTimeline with no overrides, over the same wrapped timeline, is
        // the baseline: it passes the real uid through (checked last).
        Request wrapped = new ForwardingTimeline(wrap(single)) {
        };
        PlaceholderTimeline timeline = new PlaceholderTimeline(wrap(single), null, periodUid);
        assertSame(PlaceholderTimeline.PLACEHOLDER, timeline.getUidOfPeriod(0));
        assertEquals(0, timeline.getIndexOfPeriod(PlaceholderTimeline.PLACEHOLDER));
        // The period carries the placeholder uid when ids are asked for (true), and a null uid
        // when they are not (false).
        assertSame(PlaceholderTimeline.PLACEHOLDER, timeline.getPeriod(0, new Timeline.Period(), true).uid);
        assertNull(timeline.getPeriod(0, new Timeline.Period(), false).uid);
        assertEquals(periodUid, wrapped.getUidOfPeriod(0));
    }

    @Test
    public void parsedDescriptorReadsItsContentType() {
        // The descriptor is given a content type, a length of 3 and a three-byte body; its timeout
        // method is what returns the parsed MediaType.
        ParsedMediaDescriptor body = new ParsedMediaDescriptor("text/plain; charset=utf-8", 3, new Buffer().writeUtf8("abc"));
        MediaType type = body.timeout();
        assertEquals("text", type.type);
        // The charset comes back as "UTF-8" although the header spelled it in lower case.
        assertEquals("UTF-8", type.charset);
        // A string that does not parse as a media type gives null rather than an exception.
        assertNull(new ParsedMediaDescriptor("not a type", 0, new Buffer()).timeout());
    }

    @Test
    public void av1FrameHeaderTellsWhetherTheFrameIsDependedOn() throws Exception {
        // Every case below shares this sequence header and wraps one packet in a
        // FragmentationState; isSet tells whether a later frame depends on the frame.
        SequenceHeader header = new SequenceHeader(false, false, true, false, false, 0);
        // A shown inter frame: no refresh flags means no later frame depends on it.
        assertFalse(new FragmentationState(header, new ObuPacket(6, ByteBuffer.wrap(new byte[] {0x30, 0x00, 0x00}))).isSet());
        assertTrue(new FragmentationState(header, new ObuPacket(6, ByteBuffer.wrap(new byte[] {0x30, 0x0F, (byte) 0xF0}))).isSet());
        // A shown key frame refreshes every reference; show-existing-frame is never depended on.
        assertTrue(new FragmentationState(header, new ObuPacket(3, ByteBuffer.wrap(new byte[] {0x10}))).isSet());
        assertFalse(new FragmentationState(header, new ObuPacket(6, ByteBuffer.wrap(new byte[] {(byte) 0x80}))).isSet());
    }

    @Test
    public void textCandidatesPreferTheLanguageThenTheDefaultFlag() {
        // There are three WebVTT tracks: German, English carrying selection flag 1 (the default
        // flag), and French.
        TrackGroupData group = new TrackGroupData(new TrackGroup(
                new Format.Builder().setSampleMimeType("text/vtt").setLanguage("de").build(),
                new Format.Builder().setSampleMimeType("text/vtt").setLanguage("en").setSelectionFlags(1).build(),
                new Format.Builder().setSampleMimeType("text/vtt").setLanguage("fr").build()));
        // The parameters prefer German. The fifth constructor argument of each candidate is 4,
        // except in the last score check.
        SelectionParameters parameters = new SelectionParameters(0, FrozenList.of("de"), Collections.emptyList(), false, 4);
        TrackCandidate german = new TrackCandidate(0, group, 0, parameters, 4, null, null);
        TrackCandidate englishDefault = new TrackCandidate(0, group, 1, parameters, 4, null, null);
        TrackCandidate french = new TrackCandidate(0, group, 2, parameters, 4, null, null);
        // German scores 1 through the language match, English scores 1 through the default flag,
        // and French matches neither, so it scores 0.
        assertEquals(1, german.getScore());
        assertEquals(1, englishDefault.getScore());
        assertEquals(0, french.getScore());
        // The same German track with 3 in place of 4 as the fifth argument scores 0.
        assertEquals(0, new TrackCandidate(0, group, 0, parameters, 3, null, null).getScore());
        // German and English both score 1, yet German ranks higher, so a language match outranks
        // the default flag when scores tie.
        assertTrue(german.compareTo(englishDefault) > 0);
        assertTrue(englishDefault.compareTo(french) > 0);
    }

    @Test
    public void videoCandidatesOrderByPixelCount() {
        // The third format has no width or height, so its pixel count is unknown.
        TrackGroupHandle group = new TrackGroupHandle(new TrackGroup(
                new Format.Builder().setSampleMimeType("video/avc").setWidth(1920).setHeight(1080).build(),
                new Format.Builder().setSampleMimeType("video/avc").setWidth(1280).setHeight(720).build(),
                new Format.Builder().setSampleMimeType("video/avc").build()));
        // The language list holds only an empty string.
        SelectionParameters parameters = new SelectionParameters(0, FrozenList.of(""), Collections.emptyList(), false, 4);
        VideoFormatInfo fullHd = new VideoFormatInfo(0, group, 0, parameters, 4);
        VideoFormatInfo hd = new VideoFormatInfo(0, group, 1, parameters, 3);
        VideoFormatInfo unknown = new VideoFormatInfo(0, group, 2, parameters, 4);
        // 1920 × 1080 = 2073600.
        assertEquals(2073600, fullHd.pixelCount);
        assertEquals(1, fullHd.getScore());
        assertEquals(0, hd.eligibility());
        assertTrue(fullHd.compareTo(hd) > 0);
        // The track of unknown size ranks below the 720p track, even though that track was built
        // with 3 and is not eligible.
        assertTrue(unknown.compareTo(hd) < 0);
    }

    @Test
    public void continuationFramesReadAsOneHeaderBlock() {
        // Both frames are continuation frames (type 9) on stream 3; the first carries "ab" with
        // flags 0 and the second carries "c" with flags 4.
        Buffer wire = new Buffer();
        frame(wire, 2).writeByte(9).writeByte(0).writeInt(3).writeUtf8("ab");
        frame(wire, 1).writeByte(9).writeByte(4).writeInt(3).writeUtf8("c");
        ContinuationFrameSource source = new ContinuationFrameSource(new BufferedSource(wire));
        // The stream id the source expects is set to 3 to match the frames.
        source.lastStreamId = 3;
        Buffer block = new Buffer();
        // Reading stops after the second frame, whose flags byte is 4, leaving "abc" as one block.
        while (source.read(100, block) != -1) {
        }
        assertEquals("abc", block.readUtf8());

        // A frame of type 1 in place of 9 must fail with an IOException that names the type it
        // found.
        Buffer wrongType = frame(new Buffer(), 1).writeByte(1).writeByte(4).writeInt(3).writeUtf8("x");
        ContinuationFrameSource other = new ContinuationFrameSource(new BufferedSource(wrongType));
        other.lastStreamId = 3;
        try {
            other.read(100, new Buffer());
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
            assertEquals("1 != TYPE_CONTINUATION", expected.getMessage());
        }
    }

    private static Buffer frame(Buffer buffer, int length) {
        // The length is written as three big-endian bytes; okio's writeByte keeps the low 8 bits
        // of each shift, so a length of 2 writes 0, 0, 2. The buffer is returned so the type,
        // flags and stream id can be chained on.
        return buffer.writeByte(length >>> 16).writeByte(length >>> 8).writeByte(length);
    }

    private static Request wrap(Timeline timeline) {
        // Each of the six methods forwards to the media3 timeline, so both timelines in the test
        // read the same windows and periods.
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
