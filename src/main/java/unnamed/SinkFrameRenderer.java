/*
 * Each call takes the frame handler at the head of the sink's pending queue and renders or skips
 * it, posting ready-listener callbacks to the sink's executor; renderFrame tells the render
 * listener first.
 */
package unnamed;

import androidx.media3.common.VideoSize;

/** Carries out a video sink's release decisions on its queued frame handlers and tells its listeners. */
public final class SinkFrameRenderer {
    public final VideoSinkImpl sink;

    public SinkFrameRenderer(VideoSinkImpl sink) {
        this.sink = sink;
    }

    public void renderFrame(long releaseTimeNs, long presentationTimeUs, boolean firstFrame) {
        FrameHandler handler = (FrameHandler) sink.pendingFrames.remove();
        sink.renderListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, sink.videoFormat);
        handler.render(releaseTimeNs);
        if (firstFrame) {
            // Read into a local before posting, so the executor calls the listener set when the
            // frame was handled even if the sink's listener changes first.
            SinkListener listener = sink.readyListener;
            sink.executor.execute(listener::onFirstFrameRendered);
        }
    }

    public void dropFrame() {
        FrameHandler handler = (FrameHandler) sink.pendingFrames.remove();
        handler.skip();
        SinkListener listener = sink.readyListener;
        sink.executor.execute(listener::onFrameDropped);
    }

    public void onVideoSizeChanged(VideoSize size) {
        SinkListener listener = sink.readyListener;
        sink.executor.execute(() -> listener.onVideoSizeChanged(size));
    }
}
