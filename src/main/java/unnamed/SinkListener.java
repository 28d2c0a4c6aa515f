package unnamed;

import androidx.media3.common.VideoSize;

/** Told of what a video sink does with its frames (media3's VideoSink.Listener); NO_OP ignores all. */
public interface SinkListener {
    SinkListener NO_OP = new SinkListener() {
    };

    default void onFrameAvailableForRendering() {
    }

    default void onFirstFrameRendered() {
    }

    default void onFrameDropped() {
    }

    default void onVideoSizeChanged(VideoSize size) {
    }
}
