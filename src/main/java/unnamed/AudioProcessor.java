package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Processes PCM audio in a chain (media3 AudioProcessor): configure with the input format, flush to
 * apply it, then queue input and read output until ended.
 */
public interface AudioProcessor {
    /** An empty, direct, native-order buffer, handed out when there is no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush(StreamMetadata streamMetadata);

    void reset();

    /** The media duration that the given input duration takes once processed. */
    long getDurationUs(long durationUs);
}
