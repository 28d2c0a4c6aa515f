package unnamed;

/** Takes a track format, such as a track output receiving its format. */
public interface FormatConsumer {
    void accept(TrackFormat format);
}
