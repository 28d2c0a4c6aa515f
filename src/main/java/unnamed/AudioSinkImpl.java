package unnamed;

/** An audio sink (media3 DefaultAudioSink) as its track callbacks see it: the current callback and the listener session. */
public final class AudioSinkImpl {
    public PlayerEvent current;
    public StoreSession session;
}
