package unnamed;

/** An AudioTrack routing or capabilities callback of an audio sink. */
public final class TrackCallback {
    public final AudioOutput sink;

    public TrackCallback(AudioOutput sink) {
        this.sink = sink;
    }
}
