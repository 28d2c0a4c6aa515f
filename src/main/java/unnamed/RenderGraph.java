package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Surface;

/**
 * Tells the output surface the video's frame rate (media3's VideoFrameReleaseHelper), so that the
 * display can switch to a matching refresh rate: the format's (or detected) rate times the playback
 * speed while started, none otherwise. Strategy Integer.MIN_VALUE switches this off.
 */
public final class RenderGraph {
    public static final int STRATEGY_OFF = Integer.MIN_VALUE;

    public final DisplayListener displayListener;
    public Surface surface;
    public boolean started;
    public int strategy;
    public float formatFrameRate = -1f;
    public float playbackSpeed = 1f;
    public float surfaceFrameRate;

    public RenderGraph(Context context) {
        DisplayManager displayManager = context == null ? null : (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        displayListener = displayManager == null ? null : new DisplayListener(displayManager, this);
    }

    public void onSurfaceChanged(Surface surface) {
        if (this.surface == surface) {
            return;
        }
        clearRate();
        this.surface = surface;
        updateRate(true);
    }

    public void onStarted() {
        started = true;
        if (displayListener != null) {
            displayListener.register();
        }
        updateRate(false);
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        updateRate(false);
    }

    public void setFormatFrameRate(float frameRate) {
        formatFrameRate = frameRate;
        updateRate(false);
    }

    /** After a position reset the surface's frame rate is set again. */
    public void reset() {
        updateRate(true);
    }

    /** Removes the frame rate this helper set on the surface. */
    public void clearRate() {
        if (Build.VERSION.SDK_INT >= 30 && surface != null && strategy != STRATEGY_OFF && surfaceFrameRate != 0) {
            surfaceFrameRate = 0;
            surface.setFrameRate(0, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
        }
    }

    /** Sets the surface's frame rate when it changed, or always when force is set. */
    public void updateRate(boolean force) {
        if (Build.VERSION.SDK_INT < 30 || surface == null || strategy == STRATEGY_OFF) {
            return;
        }
        float rate = started && formatFrameRate > 0 ? formatFrameRate * playbackSpeed : 0;
        if (!force && rate == surfaceFrameRate) {
            return;
        }
        surfaceFrameRate = rate;
        surface.setFrameRate(rate, rate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    }
}
