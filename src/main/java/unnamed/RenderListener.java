package unnamed;

/** Told just before each video frame is rendered (media3's VideoFrameMetadataListener). */
public interface RenderListener {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format);
}
