package unnamed;

/** An AudioTrack stream event callback registered by an audio sink; events for an older one are dropped. */
public final class StreamCallback {
    public final AudioOutput sink;

    public StreamCallback(AudioOutput sink) {
        this.sink = sink;
    }
}
