/*
 * Exercises two kinds of DeferredAction2, picked by the byte argument. Kind 0, wrapped around an
 * event store and an UploadScheduler, schedules uploads for transport contexts with stored events.
 * The test seeds two contexts, only one of them with events, and runs kind 0 twice. Kind 3,
 * wrapped around sample sinks, parses an SEI message and writes its caption bytes to each sink.
 * Recorder logs what every sink receives into one shared list, so the order across tracks is
 * checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DeferredAction2's kinds: the transport's work initializer schedules each context with events; SEI captions reach every caption track. */
@RunWith(RobolectricTestRunner.class)
public class DeferredAction2Test {
    @Test
    public void everyContextWithEventsIsScheduledOnceAtAttemptOne() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), "transport-test.db");
        SQLiteDatabase db = store.open();
        // Context 2 gets no events, so it must not be scheduled.
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority) VALUES (?, ?, ?)", new Object[] {1, "cct", 0});
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority) VALUES (?, ?, ?)", new Object[] {2, "idle", 0});
        db.execSQL("INSERT INTO events (context_id, transport_name, payload) VALUES (?, ?, ?)", new Object[] {1, "log", new byte[] {1}});
        db.execSQL("INSERT INTO events (context_id, transport_name, payload) VALUES (?, ?, ?)", new Object[] {1, "log", new byte[] {2}});
        UploadScheduler scheduler = new UploadScheduler();
        DeferredAction2 initializer = new DeferredAction2(new InitializerBox(store, scheduler), (byte) 0);

        // After the second run, pending must still hold a single entry.
        initializer.get();
        initializer.get();

        assertEquals(1, scheduler.pending.size());
        // The map's value is the attempt number, expected to be 1.
        assertEquals(Integer.valueOf(1), scheduler.pending.values().iterator().next());
        store.close();
    }

    @Test
    public void atscCaptionDataGoesToEveryTrackAsOneKeyFrame() {
        List<String> seen = new ArrayList<>();
        SampleSink[] tracks = {new Recorder("a", seen), new Recorder("b", seen)};
        // type 4, size 13: country 181, provider 49, "GA94", data type 3, one cc packet; then trailing bits.
        byte[] sei = {4, 13, (byte) 181, 0, 49, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, (byte) 0xFC, 0x14, 0x2C, (byte) 0x80};
        // Presentation time 5000 is passed in and expected as each sample's time.
        new DeferredAction2(new TrackOutputHolder(tracks), (byte) 3).consume(5000L, new BufferReader(sei));
        // Each track gets the 3-byte cc packet starting 0xFC, then metadata with flag 1 (a key
        // frame) and size 3. Track a is written completely before track b.
        assertEquals(java.util.Arrays.asList("a data 3 fc", "a at 5000 flags 1 size 3", "b data 3 fc", "b at 5000 flags 1 size 3"), seen);
    }

    static final class Recorder implements SampleSink {
        final String name;
        final List<String> seen;

        Recorder(String name, List<String> seen) {
            this.name = name;
            this.seen = seen;
        }

        @Override public void format(TrackFormat format) {
        }

        @Override public void sampleData(int length, BufferReader data) {
            // Logs the length and the byte at the reader's position, then skips the data so the
            // reader advances as it would for a real consumer.
            seen.add(name + " data " + length + " " + Integer.toHexString(data.data[data.position] & 0xFF));
            data.skipBytes(length);
        }

        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            seen.add(name + " at " + timeUs + " flags " + flags + " size " + size);
        }

        @Override public void consume(long timeUs, BufferReader data) {
        }
    }
}
