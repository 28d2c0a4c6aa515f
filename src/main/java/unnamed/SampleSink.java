package unnamed;

/**
 * Where a reader puts what it reads. A track (media3 TrackOutput) takes its format, then each
 * sample's bytes and its time, flags, size, offset and encryption data; an SEI consumer takes
 * a timestamped buffer (consume).
 */
public interface SampleSink {
    void format(TrackFormat format);

    void sampleData(int length, BufferReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    void consume(long timeUs, BufferReader data);
}
