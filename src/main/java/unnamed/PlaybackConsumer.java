package unnamed;

/** Takes the controller handed to it (see DelegatingConsumer). */
public interface PlaybackConsumer {
    void accept(PlaybackController controller);
}
