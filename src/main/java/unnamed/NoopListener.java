package unnamed;

/** A render listener that ignores every frame (the sink's listener until one is set). */
public final class NoopListener implements RenderListener {
    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format) {
    }
}
