package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

/**
 * A media period clipped to [startUs, endUs] (media3 ClippingMediaPeriod); endUs Long.MIN_VALUE
 * means unclipped. Until the initial discontinuity has been read, its streams give nothing.
 */
public final class ClippingMediaPeriod {
    public final MediaPeriod mediaPeriod;
    public long startUs;
    public long endUs;
    public long pendingInitialDiscontinuityPositionUs;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.startUs = startUs;
        this.endUs = endUs;
        this.pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
    }

    /** Whether the initial discontinuity is still to be read (media3 isPendingInitialDiscontinuity). */
    public boolean isFinished() {
        return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    /** The child's buffered position, or Long.MIN_VALUE (end of source) once it reaches endUs. */
    public long getBufferedPositionUs() {
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs)) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }
}
