/*
 * Tracks the playback position of an AudioTrack. getPlaybackPositionUs polls the track's head
 * position at most once every 5 ms and extends the 32-bit counter with wrap and reset accounting;
 * it returns a frame count. getTimeUs turns that count into a time, or, when trackState is
 * non-zero, uses a speed-scaled base position; it then subtracts offsetUs and clamps at zero.
 * While stallStartUs is set, positions come from getTimestampEstimate instead of the track and are
 * capped by latencyUs. maybeNotifyLatency posts a one-shot position event through the owning
 * wrapper's handler, and reset clears the start, pause and base fields; fields holding
 * -9223372036854775807L are unset.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public final int sampleRate;
    public final boolean passthrough;
    public int trackState;
    public final long bufferDurationUs;
    public long latencyUs;
    public float playbackSpeed;
    public Method getLatencyMethod;
    public final long latencySamples[];
    public long lastRawPosition;
    public long lastPollTimeMs;
    public long lastStartUs;
    public long lastPauseUs;
    public boolean rawPositionReset;
    public long accumulatedPosition;
    public long wrapCount;
    public long stallStartUs;
    public long stallTimeUs;
    public long basePositionUs;
    public long offsetUs;
    public long offsetFrames;
    public long lastSampleTimeUs;
    public int pauseCount;
    public long baseTimeUs;
    public long pendingCallbackUs;
    public final AudioTimestamp audioTimestamp;
    public final ClockSource systemClock;
    public final ConfigOptions playerHolder;
    public AudioTimestampTracker(ConfigOptions configOptions, ClockSource clockSource, AudioTrack audioTrack, int i, int i2, int i3) {
        this.playerHolder = configOptions;
        this.systemClock = clockSource;
        this.audioTrack = audioTrack;
        try {
            // getLatency is looked up by reflection; when the method is missing, getLatencyMethod
            // stays null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch(NoSuchMethodException unused) {
        }
        this.latencySamples = new long[10];
        this.lastStartUs = -9223372036854775807L;
        this.lastPauseUs = -9223372036854775807L;
        this.audioTimestamp = new AudioTimestamp(audioTrack, configOptions);
        this.sampleRate = audioTrack.getSampleRate();
        this.passthrough = Util.isEncodingPcm(i);
        // A buffer duration is computed only when the encoding passes Util.isEncodingPcm. i3 / i2
        // is integer division, so 8192 / 4 gives 2048, which is then passed to Util.scaleTime with
        // the sample rate.
        if(this.passthrough) {
            this.bufferDurationUs = Util.scaleTime(this.sampleRate, i3 / i2);
        } else {
            this.bufferDurationUs = -9223372036854775807L;
        }
        this.lastRawPosition = 0L;
        this.wrapCount = 0L;
        this.rawPositionReset = false;
        this.accumulatedPosition = 0L;
        this.stallStartUs = -9223372036854775807L;
        this.stallTimeUs = -9223372036854775807L;
        this.offsetFrames = 0L;
        this.offsetUs = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingCallbackUs = -9223372036854775807L;
    }
    public final long getPlaybackPositionUs() {
        int playState;
        // While stallStartUs is set, the track is not polled at all.
        if(this.stallStartUs != -9223372036854775807L) {
            return Math.min(this.latencyUs, getTimestampEstimate());
        }
        // The getClass call only fails fast on a null clock; the time itself is read from
        // SystemClock directly.
        this.systemClock.getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // Polls are throttled: within 5 ms of the last poll, the stored counters are returned
        // unchanged.
        if(jElapsedRealtime - this.lastPollTimeMs >= 5) {
            AudioTrack audioTrack = this.audioTrack;
            playState = audioTrack.getPlayState();
            readPosition:
            if(playState != 1) {
                // The int head position is masked to an unsigned 32-bit value, so -1 reads as
                // 4294967295.
                long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
                if(Build.VERSION.SDK_INT <= 29) {
                    // A zero head position while playing is treated as a stall; the last position is kept.
                    if(playbackHeadPosition == 0 && this.lastRawPosition > 0 && playState == 3) {
                        if(this.stallTimeUs == -9223372036854775807L) {
                            this.stallTimeUs = jElapsedRealtime;
                        }
                        break readPosition;
                    }
                    this.stallTimeUs = -9223372036854775807L;
                }
                // A drop in raw position counts either as a reset, which folds the old value into
                // accumulatedPosition once, or as a wrap of the 32-bit counter, which adds one to
                // wrapCount.
                long j = this.lastRawPosition;
                if(j > playbackHeadPosition) {
                    if(this.rawPositionReset) {
                        this.accumulatedPosition += j;
                        this.rawPositionReset = false;
                    } else {
                        this.wrapCount++;
                    }
                }
                this.lastRawPosition = playbackHeadPosition;
            }
            this.lastPollTimeMs = jElapsedRealtime;
        }
        // Example: wrapCount 1, accumulatedPosition 0 and lastRawPosition 100 give 4294967296 +
        // 100 = 4294967396 frames.
        return (this.wrapCount << 32) + this.accumulatedPosition + this.lastRawPosition;
    }
    public final long getTimeUs(long j) {
        long timestampEstimate;
        // trackState 0 derives the time from the track's frame position; any other state adds the
        // argument to basePositionUs and scales the sum by playbackSpeed.
        if(this.trackState == 0) {
            timestampEstimate = this.stallStartUs != -9223372036854775807L ? Util.scaleTime(this.sampleRate, getTimestampEstimate()) : Util.scaleTime(this.sampleRate, getPlaybackPositionUs());
        } else {
            timestampEstimate = Util.scaleByFloat(this.playbackSpeed, j + this.basePositionUs);
        }
        // The offset is subtracted and a negative result clamps to 0; for example, 300 minus an
        // offset of 500 yields 0.
        long j2 = Math.max(0L, timestampEstimate - this.offsetUs);
        if(this.stallStartUs != -9223372036854775807L) {
            return Math.min(Util.scaleTime(this.sampleRate, this.latencyUs), j2);
        }
        return j2;
    }
    public final long getTimestampEstimate() {
        // In the paused state (2) the estimate stays at baseTimeUs. Otherwise the time elapsed
        // since stallStartUs, scaled by speed, is passed with the sample rate and 1,000,000 to
        // Util.ceilDivide, rounding up, and the result is added to baseTimeUs.
        if(this.audioTrack.getPlayState() == 2) {
            return this.baseTimeUs;
        }
        this.systemClock.getClass();
        return this.baseTimeUs + Util.ceilDivide(Util.scaleByFloat(this.playbackSpeed, Util.msToUs(SystemClock.elapsedRealtime()) - this.stallStartUs), this.sampleRate, 1000000L, RoundingMode.UP);
    }
    public final void maybeNotifyLatency(long j) {
        long j2 = this.pendingCallbackUs;
        // Fires only once j has reached the armed pendingCallbackUs. The time past that point,
        // scaled for speed, is subtracted from the wall-clock time in ms.
        if(j2 != -9223372036854775807L && j >= j2) {
            long jScaleDuration = Util.scaleDuration(this.playbackSpeed, j - j2);
            this.systemClock.getClass();
            long jCurrentTimeMillis = System.currentTimeMillis() - Util.usToMs(jScaleDuration);
            // The callback is disarmed before the thread check, whether or not the event ends up
            // posted.
            this.pendingCallbackUs = -9223372036854775807L;
            CallbackHandler callbackHandler = ((AudioTrackWrapper) this.playerHolder.host).handler;
            callbackHandler.getClass();
            // The event is posted only when this runs on the handler's own thread.
            if(Thread.currentThread() == callbackHandler.thread) {
                callbackHandler.post(-1, new AudioPositionEvent(jCurrentTimeMillis));
            }
        }
    }
    /**
     * lastRawPosition, wrapCount, accumulatedPosition and the stall fields are left as they are.
     */
    public final void reset() {
        this.basePositionUs = 0L;
        this.trackState = 0;
        this.pauseCount = 0;
        this.lastSampleTimeUs = 0L;
        this.lastPauseUs = -9223372036854775807L;
        this.lastStartUs = -9223372036854775807L;
    }
}
