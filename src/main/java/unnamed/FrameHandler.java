package unnamed;

/** What to do with one queued decoded frame once its fate is decided (media3's VideoFrameHandler). */
public interface FrameHandler {
    /** Renders the frame to the surface at the given system time (ns). */
    void render(long releaseTimeNs);

    /** Drops the frame without rendering it. */
    void skip();
}
