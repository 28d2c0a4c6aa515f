package unnamed;

/**
 * A stream of media samples for a renderer (media3 SampleStream). readData returns -5 when a
 * format was read, -4 a buffer, -3 nothing.
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /** Stream flags; bit 1 marks a clipped end. */
    int getFlags();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
