package unnamed;

/** A failure of a video sink while rendering, with the format of the stream it rendered (media3's VideoSinkException). */
public final class RenderFailure extends Exception {
    public final TrackFormat format;

    public RenderFailure(Throwable cause, TrackFormat format) {
        super(cause);
        this.format = format;
    }
}
