package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okio.Buffer;
import okio.Timeout;

/**
 * A specialized source for continuation frames.
 */
public final class ContinuationFrameSource implements FrameByteSource {
    public final BufferedSource source;
    public int bytesRemaining = 0;
    public int flags = 0;
    public int lastStreamId = 0;
    public int paddingRemaining = 0;

    public ContinuationFrameSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        while (true) {
            // A frame's payload is used up, so padding is skipped and the next CONTINUATION header
            // is read unless END_HEADERS was set.
            if (bytesRemaining == 0) {
                source.skip(paddingRemaining);
                paddingRemaining = 0;
                // flag 0x4 marks the last frame of the header block
                if ((flags & 4) == 0) {
                    int previousStreamId = lastStreamId;

                    // The header is a 3-byte length, 1-byte type, 1-byte flags and 4-byte stream
                    // id, read in that order.
                    int left = Http2Util.readLength(source);
                    bytesRemaining = left;
                    int type = source.readByte() & 0xff;
                    flags = source.readByte() & 0xff;
                    Logger logger = Http2Frames.LOGGER;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine(FrameFormat.format(true, lastStreamId, left, type, flags));
                    }

                    // The top bit of the stream id is reserved and masked off.
                    int streamId = source.readInt() & 0x7fffffff;
                    lastStreamId = streamId;
                    // 9 is the CONTINUATION frame type
                    if (type != 9) throw sneakyThrow(new IOException(type + " != TYPE_CONTINUATION"));

                    // All frames of one header block must share one stream; a change logs a
                    // warning and the read returns 0 bytes.
                    if (streamId != previousStreamId) {
                        ErrorLogger.warn("TYPE_CONTINUATION streamId changed");
                        return 0L;
                    }
                    // A zero-length continuation frame loops again to read the next header.
                    continue;
                } else {
                    break;
                }
            }

            // Reads never cross a frame boundary: at most bytesRemaining of the current frame is
            // taken.
            long read = source.read(Math.min(byteCount, bytesRemaining), buffer);
            if (read == -1L) return -1L;
            bytesRemaining -= (int) read;
            return read;
        }
        // Reached only after END_HEADERS with no payload left, signalling end of the header block.
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() {
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
