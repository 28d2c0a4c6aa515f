package unnamed;

/** A buffer a sample stream reads a sample into (media3 DecoderInputBuffer): flags (4 end of stream) and time. */
public final class DecoderInputBuffer {
    public int flags;
    public long timeUs;
    public boolean endOfStream;

    /** Empties the buffer: no flags, no time, not at the end. */
    public void clear() {
        flags = 0;
        timeUs = 0;
        endOfStream = false;
    }
}
