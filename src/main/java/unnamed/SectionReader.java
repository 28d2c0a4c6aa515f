package unnamed;

/**
 * Reads the payload of one kind of MPEG-TS section or packet (media3 SectionPayloadReader):
 * initialize sets up its track before the first consume.
 */
public interface SectionReader {
    void initialize(TimestampShifter adjuster, OutputFactory output, TrackIdGen idGenerator);

    void consume(BufferReader data);
}
