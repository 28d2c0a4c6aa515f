package unnamed;

/**
 * The audio sink state that its AudioTrack callbacks read (media3 DefaultAudioSink): the current
 * stream callback, the renderer's listener, the output configuration and track, and the play and
 * stop flags.
 */
public final class AudioOutput {
    public StreamCallback streamCallback;
    public StoreSession listener;
    public OutputConfiguration configuration;
    public TrackHolder trackHolder;
    public long lastFeedTimeMs;
    public boolean playing;
    public boolean stopPending;
    public boolean stopped;
}
