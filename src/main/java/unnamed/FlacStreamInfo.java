package unnamed;

/**
 * The STREAMINFO of a FLAC stream (media3's FlacStreamMetadata): block and frame size limits,
 * sample rate, channels, bits per sample and total samples, with the seek table and metadata
 * (tags) when known.
 */
public final class FlacStreamInfo {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final Object metadata;

    /** Reads the 34-byte STREAMINFO block starting at offset. */
    public FlacStreamInfo(byte[] data, int offset) {
        this(bits(data, offset, 0, 16), bits(data, offset, 16, 16), bits(data, offset, 32, 24),
                bits(data, offset, 56, 24), bits(data, offset, 80, 20), bits(data, offset, 100, 3) + 1,
                bits(data, offset, 103, 5) + 1,
                ((long) bits(data, offset, 108, 4) << 32) | (bits(data, offset, 112, 32) & 0xffffffffL),
                null, null);
    }

    public FlacStreamInfo(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int maxFrameSize,
            int sampleRate, int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, Object metadata) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /** The track format of the stream: FLAC audio at the stream's sample rate. */
    public TrackFormat getFormat(byte[] streamMarkerAndInfoBlock, Object id3Metadata) {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/flac";
        builder.sampleRate = sampleRate;
        return new TrackFormat(builder);
    }

    /** count (at most 32) big-endian bits from bit position start of the block at offset. */
    private static int bits(byte[] data, int offset, int start, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            int bit = start + i;
            value = (value << 1) | ((data[offset + bit / 8] >> (7 - bit % 8)) & 1);
        }
        return (int) value;
    }
}
