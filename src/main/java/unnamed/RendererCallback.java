package unnamed;

/** Hands a detected or format frame rate on to the frame releaser's surface rate helper. */
public final class RendererCallback {
    public final FrameSource source;
    public final byte kind;

    public RendererCallback(FrameSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public void onFrameRate(float frameRate) {
        source.tracker.setFormatFrameRate(frameRate);
    }
}
