package unnamed;

/** An audio sink's output configuration: bytes per output frame (-1 when not PCM) and the track settings. */
public final class OutputConfiguration {
    public final int frameSize;
    public final Object settings;

    public OutputConfiguration(int frameSize, Object settings) {
        this.frameSize = frameSize;
        this.settings = settings;
    }
}
