/*
 * Feeds one input buffer into the audio sink held by the host and stores in the host's writeResult
 * flag whether that buffer was fully handled. The run method first adopts a pending configuration
 * once output has drained, then creates the output track if needed and fixes the media start time.
 * It then admits a new buffer only after checking its timestamp against the frames already
 * submitted. The buffer stays in the sink's inputBuffer until processBuffers consumes it, so a
 * false result means the caller must pass the same buffer again.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioSinkWriter implements TaskRunnable {
  public final AudioSinkHost sink;
  public final ByteBuffer buffer;
  /**
   * Presentation time in microseconds, compared against the time expected from the frames already
   * submitted.
   */
  public final long timeUs;
  /**
   * For encoded input, this is multiplied by framesPerEncodedSample to advance the submitted frame
   * count, and it is kept as the access unit count.
   */
  public final int bytesPerFrame;

  public AudioSinkWriter(AudioSinkHost sink, ByteBuffer buffer, long timeUs, int bytesPerFrame) {
    this.sink = sink;
    this.buffer = buffer;
    this.timeUs = timeUs;
    this.bytesPerFrame = bytesPerFrame;
  }

  @Override
  public final void run() throws AudioSinkException {
    AudioSinkHost host = sink;
    AtomicBoolean signal = host.writeResult;
    AudioSinkImpl impl = host.audioSink;
    ErrorReporter reporter = impl.initErrorReporter;

    ByteBuffer existing = impl.inputBuffer;
    ByteBuffer input = buffer;
    boolean handled = true;
    // Precondition: either no buffer is in flight, or the caller is resubmitting the exact buffer
    // that was left partly written.
    Checks.check(existing == null || input == existing);
    ConfigHolder pending = impl.pendingConfig;
    long time = timeUs;

    process: {
      // Switch to a pending configuration once the current output has drained.
      if (pending != null) {
        // Each break out of process ends with a false result, so the caller retries later with the
        // same buffer.
        if (!impl.drain()) {
          break process;
        }
        applyPending: {
          if (impl.track != null) {
            ImmutableSettings previous = (ImmutableSettings) impl.config.trackConfig;
            impl.updateFormat((TrackFormat) impl.pendingConfig.outputFormat);
            // When the track settings change, pending data is played out and the track is flushed
            // instead of adopting the pending config here.
            if (!((ImmutableSettings) impl.pendingConfig.trackConfig).equals(previous)) {
              impl.playPendingData();
              if (impl.hasPendingData()) {
                break process;
              }
              impl.flush();
              break applyPending;
            }
          }
          impl.config = impl.pendingConfig;
          impl.pendingConfig = null;
          OutputTrack current = impl.track;
          if (current != null
              && current.isOffloadedPlayback()
              && ((ImmutableSettings) impl.config.trackConfig).offload) {
            OutputTrack offloadTrack = impl.track;
            AudioTrack audioTrack = offloadTrack.audioTrack;
            int sdk = Build.VERSION.SDK_INT;
            // Play state 3 is AudioTrack's playing state, and the offload end-of-stream call needs
            // API 29.
            if (sdk >= 29 && audioTrack.getPlayState() == 3) {
              audioTrack.setOffloadEndOfStream();
              AudioTimestampTracker offloadTracker = offloadTrack.positionTracker;
              offloadTracker.offloadEndOfStreamSignaled = true;
              offloadTracker.poller.state.endOfStream = true;
            }
            OutputTrack paddingTrack = impl.track;
            TrackFormat inputFormat = (TrackFormat) impl.config.inputFormat;
            int encoderDelay = inputFormat.encoderDelay;
            int encoderPadding = inputFormat.encoderPadding;
            if (sdk < 29) {
              paddingTrack.getClass();
            } else {
              paddingTrack.audioTrack.setOffloadDelayPadding(encoderDelay, encoderPadding);
            }
            impl.offloadEndOfStream = true;
          }
        }
        impl.setupProcessing(time);
      }

      if (!impl.isTrackInitialized()) {
        try {
          if (!impl.initializeTrack()) {
            break process;
          }
        } catch (AudioSinkException err) {
          if (err.recoverable) {
            throw err;
          }
          reporter.report(err);
          break process;
        }
      }

      // Once a track exists, the reporter is reset; this large negative value is the same unset
      // sentinel that is tested for stallTimeUs.
      reporter.pendingError = null;
      reporter.firstErrorTimeMs = -9223372036854775807L;
      reporter.throwDeadlineMs = -9223372036854775807L;

      if (impl.startTimeNeedsInit) {
        impl.startMediaTimeUs = Math.max(0L, time);
        impl.timestampNeedsSync = false;
        impl.startTimeNeedsInit = false;
        if (impl.shouldUpdateParameters()) {
          impl.updateParameters();
        }
        impl.setupProcessing(time);
        if (impl.playing) {
          impl.play();
        }
      }

      // Only a fresh buffer goes through admission; a partly written buffer goes straight to
      // processBuffers.
      if (impl.inputBuffer == null) {
        Checks.check(input.order() == ByteOrder.LITTLE_ENDIAN);
        if (!input.hasRemaining()) {
          signal.set(handled);
          return;
        }
        ConfigHolder config = impl.config;
        // For encoded input, frames per sample are derived once from the first buffer; if that
        // gives zero, the buffer is dropped as handled.
        if (!config.isPcm() && impl.framesPerEncodedSample == 0) {
          impl.framesPerEncodedSample =
              AudioSinkImpl.framesPerSample(((ImmutableSettings) config.trackConfig).width, input);
          if (impl.framesPerEncodedSample == 0) {
            signal.set(handled);
            return;
          }
        }

        if (impl.pendingParams != null) {
          if (!impl.drain()) {
            break process;
          }
          impl.setupProcessing(time);
          impl.pendingParams = null;
        }

        long startUs = impl.startMediaTimeUs;
        config = impl.config;
        long frame;
        if (config.isPcm()) {
          // For PCM the position comes from bytes, e.g. 19200 bytes at a frame size of 4 gives
          // 4800 frames.
          frame = impl.submittedPcmBytes / impl.config.frameSize;
        } else {
          frame = impl.submittedEncodedFrames;
        }
        long position = frame - impl.trimmer.trimmedFrameCount;
        long expectedTimeUs =
            startUs + MediaTime.framesToUs(((TrackFormat) config.inputFormat).sampleRate, position);

        // With an expected time of 1,000,000 and a buffer time of 1,300,000, the 300,000 gap
        // exceeds 200,000, so the listener is told and a resync is requested.
        if (!impl.timestampNeedsSync && Math.abs(expectedTimeUs - time) > 200000L) {
          StoreSession session = impl.listener;
          if (session != null) {
            TimestampException error =
                new TimestampException(
                    "Unexpected audio track timestamp discontinuity: expected "
                        + expectedTimeUs
                        + ", got "
                        + time);
            session.onError(error);
          }
          impl.timestampNeedsSync = true;
        }

        if (impl.timestampNeedsSync) {
          if (!impl.drain()) {
            break process;
          }
          long delta = time - expectedTimeUs;
          // The start time moves by the gap, e.g. +300,000 in the example above, so that later
          // expected times line up with the input.
          impl.startMediaTimeUs += delta;
          impl.timestampNeedsSync = false;
          impl.setupProcessing(time);
          StoreSession session2 = impl.listener;
          if (session2 != null && delta != 0L) {
            ((AudioSinkHost) session2.owner).discontinuityDetected = true;
          }
        }

        if (impl.config.isPcm()) {
          impl.submittedPcmBytes += input.remaining();
        } else {
          // Encoded frames advance per buffer, e.g. 1024 frames per sample times 1 gives 1024.
          impl.submittedEncodedFrames += (long) impl.framesPerEncodedSample * bytesPerFrame;
        }

        impl.inputBuffer = input;
        impl.accessUnitCount = bytesPerFrame;
        impl.inputBufferSize = input.remaining();
        impl.inputBufferWritten = 0L;
      }

      impl.processBuffers(time);

      // A fully consumed buffer is released, and a new one may be passed next.
      if (!impl.inputBuffer.hasRemaining()) {
        impl.inputBuffer = null;
        impl.accessUnitCount = 0;
        signal.set(handled);
        return;
      }

      OutputTrack track = impl.track;
      AudioTimestampTracker tracker = track.positionTracker;
      long writtenFrames = track.writtenFrames();
      // If at least 200 ms of elapsed real time have passed since the recorded stall while frames
      // were written, the output is flushed and the buffer counts as handled.
      if (tracker.stallTimeUs != -9223372036854775807L && writtenFrames > 0L) {
        tracker.systemClock.getClass();
        if (SystemClock.elapsedRealtime() - tracker.stallTimeUs >= 200L) {
          Helpers.warn("DefaultAudioSink", "Resetting stalled audio output");
          impl.flush();
          signal.set(handled);
          return;
        }
      }
    }

    handled = false;
    signal.set(handled);
  }
}
