package unnamed;

/** An audio track callback of an audio sink; the sink's current one is the only one it heeds. */
public final class PlayerEvent {
    public final AudioSinkImpl sink;

    public PlayerEvent(AudioSinkImpl sink) {
        this.sink = sink;
    }
}
