package unnamed;

import android.view.Surface;

import java.util.List;

/**
 * Where a video renderer sends its decoded frames (media3's VideoSink): it is told of the input
 * stream, queues frames with their presentation times, and releases each to the output surface
 * when its time comes.
 */
public interface VideoOutput {
    void release();

    void clearSurface();

    boolean isEnded();

    Surface getSurface();

    void setListener(ListenerAdapter listener);

    /** Queues a decoded frame; the handler renders or skips it when its release time is decided. */
    boolean handleInputFrame(long presentationTimeUs, FrameHandler handler);

    boolean initialize(TrackFormat format);

    void flush(boolean resetPosition);

    void setVideoEffects(List effects);

    void onStopped();

    /** Releases the queued frames whose time has come at the given playback position. */
    void render(long positionUs, long elapsedRealtimeUs) throws RenderFailure;

    void onRendererEnabled(boolean releaseFirstFrameBeforeStarted);

    boolean isReady(boolean rendererOtherwiseReady);

    void onStarted();

    void onInputStreamChanged(TrackFormat format, long streamStartPositionUs, int firstFrameReleaseInstruction, List effects);

    void setRenderListener(RenderListener listener);

    void redraw();

    void setOutputSurfaceInfo(Surface surface, Dimensions size);

    void setStreamOffset(long streamOffsetUs);

    void signalEndOfInput();

    boolean isInitialized();

    void allowFirstFrameRender();

    void setChangeFrameRateStrategy(int strategy);

    void setPlaybackSpeed(float speed);
}
