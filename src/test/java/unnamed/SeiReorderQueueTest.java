package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * SampleQueue as the caption SEI reorder queue: samples reach the sink in timestamp order once
 * more than maxSize blocks wait, equal timestamps stay together, an unset timestamp or size 0
 * passes straight through, and shrinking the size flushes at once.
 */
public class SeiReorderQueueTest {
    final List<String> consumed = new ArrayList<>();
    final SampleSink sink = new SampleSink() {
        @Override public void format(TrackFormat format) { }
        @Override public void sampleData(int length, BufferReader data) { }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) { }
        @Override public void consume(long timeUs, BufferReader data) {
            consumed.add(timeUs + ":" + new String(data.data, data.position, data.bytesLeft()));
        }
    };

    static BufferReader sample(String text) {
        return new BufferReader(text.getBytes());
    }

    @Test
    public void samplesLeaveInTimestampOrder() {
        SampleQueue queue = new SampleQueue(sink);
        queue.setMaxSize(2);
        queue.queue(30, sample("c"));
        queue.queue(10, sample("a"));
        queue.queue(10, sample("a2"));
        assertEquals(List.of(), consumed);
        queue.queue(20, sample("b"));
        assertEquals(List.of("10:a", "10:a2"), consumed);
        queue.queue(-9223372036854775807L, sample("now"));
        assertEquals("-9223372036854775807:now", consumed.get(2));
        queue.setMaxSize(0);
        assertEquals(List.of("10:a", "10:a2", "-9223372036854775807:now", "20:b", "30:c"), consumed);
    }
}
