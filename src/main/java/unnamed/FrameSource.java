package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Decides when each decoded video frame is released (media3's VideoFrameReleaseControl): the
 * first frame as soon as it is allowed, later ones at their time on the playback clock, late ones
 * dropped (or skipped while joining), early ones kept for later. firstFrameState: 0 the first frame
 * may show only once started, 1 it may show at once, 2 it shows once the new stream starts, 3 shown.
 */
public final class FrameSource {
    public static final int FIRST_FRAME_ONLY_IF_STARTED = 0;
    public static final int FIRST_FRAME_NOT_RENDERED = 1;
    public static final int FIRST_FRAME_AFTER_STREAM_CHANGE = 2;
    public static final int FIRST_FRAME_RENDERED = 3;

    public static final int RELEASE_IMMEDIATELY = 0;
    public static final int RELEASE_SCHEDULED = 1;
    public static final int TRY_AGAIN_LATER = 2;
    public static final int DROP = 3;
    public static final int SKIP = 4;

    /** A frame later than this (us) is dropped; one earlier than MAX_EARLY_US waits. */
    public static final long MAX_LATE_US = 30000L;
    public static final long MAX_EARLY_US = 50000L;

    public final RenderGraph tracker;
    public final long allowedJoiningTimeMs;
    public ClockSource clock;
    public int firstFrameState;
    public long initialPositionUs = -9223372036854775807L;
    public long joiningDeadline = -9223372036854775807L;
    public boolean renderedAfterReset;
    public boolean started;
    public float playbackSpeed = 1f;
    public long lastReleaseRealtimeUs = -9223372036854775807L;

    public FrameSource(Context context, long allowedJoiningTimeMs) {
        this.tracker = new RenderGraph(context);
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
    }

    public void setOutputSurface(Surface surface) {
        tracker.onSurfaceChanged(surface);
        firstFrameState = Math.min(firstFrameState, FIRST_FRAME_NOT_RENDERED);
    }

    public void onEnabled(boolean releaseFirstFrameBeforeStarted) {
        firstFrameState = releaseFirstFrameBeforeStarted ? FIRST_FRAME_NOT_RENDERED : FIRST_FRAME_ONLY_IF_STARTED;
    }

    /** Whether the sink is ready: a frame is shown, or the joining time has not run out. */
    public boolean isReady(boolean rendererOtherwiseReady) {
        if (rendererOtherwiseReady && firstFrameState == FIRST_FRAME_RENDERED) {
            joiningDeadline = -9223372036854775807L;
            return true;
        }
        if (joiningDeadline == -9223372036854775807L) {
            return false;
        }
        if (SystemClock.elapsedRealtime() < joiningDeadline) {
            return true;
        }
        joiningDeadline = -9223372036854775807L;
        return false;
    }

    /** Starts joining: frames count as ready for allowedJoiningTimeMs even while late ones are skipped. */
    public void join() {
        joiningDeadline = allowedJoiningTimeMs > 0 ? SystemClock.elapsedRealtime() + allowedJoiningTimeMs : -9223372036854775807L;
    }

    public void onStarted() {
        started = true;
        lastReleaseRealtimeUs = SystemClock.elapsedRealtime() * 1000;
        tracker.onStarted();
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        tracker.setPlaybackSpeed(speed);
    }

    /** A new stream starts: instruction 0 shows its first frame at once, 1 once started, 2 once it begins. */
    public void onStreamChanged(int instruction) {
        if (instruction == 0) {
            firstFrameState = FIRST_FRAME_NOT_RENDERED;
        } else if (instruction == 1) {
            firstFrameState = FIRST_FRAME_ONLY_IF_STARTED;
        } else {
            firstFrameState = Math.min(firstFrameState, FIRST_FRAME_AFTER_STREAM_CHANGE);
        }
    }

    public void onFrameRendered() {
        firstFrameState = FIRST_FRAME_RENDERED;
        renderedAfterReset = true;
        lastReleaseRealtimeUs = SystemClock.elapsedRealtime() * 1000;
    }

    /**
     * What to do with the frame at presentationTimeUs when playback is at positionUs (read at
     * elapsedRealtimeUs); releaseTimeNs[0] gets the System.nanoTime at which to show it.
     */
    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long streamOffsetUs, boolean isLastFrame, long[] releaseTimeNs) {
        if (initialPositionUs == -9223372036854775807L) {
            initialPositionUs = positionUs;
        }
        long earlyUs = (long) ((presentationTimeUs - positionUs) / playbackSpeed);
        if (started) {
            // Playback has moved on since the position was read.
            earlyUs -= SystemClock.elapsedRealtime() * 1000 - elapsedRealtimeUs;
        }
        releaseTimeNs[0] = System.nanoTime() + earlyUs * 1000;
        if (presentationTimeUs < streamOffsetUs && !isLastFrame) {
            // Decoded only to reach the start position.
            return SKIP;
        }
        if (shouldForceRelease(positionUs, earlyUs, streamOffsetUs)) {
            releaseTimeNs[0] = System.nanoTime();
            return RELEASE_IMMEDIATELY;
        }
        if (!started || positionUs == initialPositionUs) {
            return TRY_AGAIN_LATER;
        }
        if (earlyUs < -MAX_LATE_US && !isLastFrame) {
            return joiningDeadline != -9223372036854775807L ? SKIP : DROP;
        }
        if (earlyUs > MAX_EARLY_US) {
            return TRY_AGAIN_LATER;
        }
        return RELEASE_SCHEDULED;
    }

    private boolean shouldForceRelease(long positionUs, long earlyUs, long streamOffsetUs) {
        switch (firstFrameState) {
            case FIRST_FRAME_ONLY_IF_STARTED:
                return started;
            case FIRST_FRAME_NOT_RENDERED:
                return true;
            case FIRST_FRAME_AFTER_STREAM_CHANGE:
                return positionUs >= streamOffsetUs;
            default:
                // A late frame is shown anyway when nothing was shown for 100 ms.
                return started && earlyUs < -MAX_LATE_US
                        && SystemClock.elapsedRealtime() * 1000 - lastReleaseRealtimeUs > 100000L;
        }
    }
}
