package unnamed;

/**
 * The renderer side an audio sink reports to: flushRequested is set once a position report has
 * been handed to the flusher, which posts it to the renderer's event listener.
 */
public final class AudioSinkHost {
    public final Flusher flusher;
    public boolean flushRequested;

    public AudioSinkHost(Flusher flusher) {
        this.flusher = flusher;
    }
}
