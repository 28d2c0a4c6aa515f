package unnamed;

/** Takes one SEI message with its presentation time (media3 ReorderingSeiMessageQueue's SeiConsumer). */
public interface SampleConsumer {
    void consume(long timeUs, BufferReader buffer);
}
