package unnamed;

/** What an audio processor is told about the stream when it is flushed (media3 StreamMetadata). */
public final class StreamMetadata {
}
