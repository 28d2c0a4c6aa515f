/*
 * Changes the speed and pitch of audio through a PitchConfig stream. configure records the input
 * format and marks the stream for rebuilding. flush makes the configured formats active and
 * creates or clears the stream. queueInput feeds bytes in, getOutput drains processed frames and
 * queueEndOfStream pushes the tail through. inputBytes and outputBytes count bytes in and out
 * since the last flush, and getDurationUs uses them to scale durations by the measured ratio.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SonicAudioProcessor implements AudioProcessor {
    /**
     * Reusable direct buffer that getOutput fills; it is replaced only by a larger one.
     */
    public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat activeInputFormat;
    public AudioFormat activeOutputFormat;
    public AudioFormat inputAudioFormat;
    public boolean inputEnded;
    public long inputBytes;
    /**
     * Holds output for the next getOutput call, which hands it over once and then sets it back to
     * EMPTY_BUFFER.
     */
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public PitchConfig sonic;
    public AudioFormat outputAudioFormat;
    /**
     * Set by configure; while it is true, flush builds a new PitchConfig instead of clearing the
     * old one.
     */
    public boolean pendingSonicRecreation;
    public long outputBytes;
    public float speed = 1, pitch = 1;

    @Override
    public boolean isActive() {
        // Inactive while the output rate is -1. Otherwise active when speed or pitch differs from
        // 1 by at least 1e-4, or when the output and input rates differ.
        return outputAudioFormat.sampleRate != -1 && (!(Math.abs(speed - 1f) < 1e-4f) || !(Math.abs(pitch - 1f) < 1e-4f)
                || outputAudioFormat.sampleRate != inputAudioFormat.sampleRate);
    }

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat1) throws UnhandledFormatException {
        // Only encodings 2 and 4 are accepted; any other throws UnhandledFormatException carrying
        // the format.
        if (inputAudioFormat1.encoding != 2 && inputAudioFormat1.encoding != 4) throw new UnhandledFormatException(inputAudioFormat1);
        int outputSampleRateHz = inputAudioFormat1.sampleRate;
        this.inputAudioFormat = inputAudioFormat1;
        // The output keeps the input's rate, channel count and encoding.
        outputAudioFormat = new AudioFormat(outputSampleRateHz, inputAudioFormat1.channelCount, inputAudioFormat1.encoding);
        pendingSonicRecreation = true;
        return outputAudioFormat;
    }

    @Override
    public void queueEndOfStream() {
        PitchConfig audioStream = sonic;
        if (audioStream != null) {
            // Pads the pending input with silence so that all of it gets processed.
            int inputFrames = audioStream.inputFrameCount;
            float streamSpeed = audioStream.speed;
            float streamPitch = audioStream.pitch;
            double rate = audioStream.rate * streamPitch;
            int remainingToCopy = audioStream.remainingInputToCopyFrameCount;
            // Output frames expected from the input so far, rounded by + 0.5. Example: 0 output
            // frames, 100 input frames, none left to copy, no error or pitch frames, speed 2,
            // pitch 1 and rate 1 give 100 / 2 = 50, and 50.5 truncates to 50.
            int expectedOutputFrames = audioStream.outputFrameCount + (int) (((double) (inputFrames - remainingToCopy) / (streamSpeed / streamPitch)
                    + remainingToCopy + audioStream.accumulatedSpeedAdjustmentError + audioStream.pitchFrameCount) / rate + 0.5);
            audioStream.accumulatedSpeedAdjustmentError = 0.0;
            RenderBufferSink frames = audioStream.frames;
            // Silence of twice maxRequiredFrameCount frames goes after the real input frames.
            int silenceFrames = audioStream.maxRequiredFrameCount * 2;
            frames.setMode(silenceFrames + inputFrames);
            frames.appendSilence(inputFrames * audioStream.channelCount, silenceFrames);
            audioStream.inputFrameCount = silenceFrames + audioStream.inputFrameCount;
            audioStream.processStreamInput();
            // Output made from the silence beyond the expected count is cut by lowering
            // outputFrameCount, never below 0.
            if (audioStream.outputFrameCount > expectedOutputFrames) {
                audioStream.outputFrameCount = Math.max(expectedOutputFrames, 0);
            }
            audioStream.inputFrameCount = 0;
            audioStream.remainingInputToCopyFrameCount = 0;
            audioStream.pitchFrameCount = 0;
        }
        inputEnded = true;
    }

    @Override
    public void flush(StreamMetadata streamMetadata) {
        // While inactive, the stream and active formats are left unchanged; only the output and
        // byte counters are cleared below.
        if (isActive()) {
            activeInputFormat = inputAudioFormat;
            activeOutputFormat = outputAudioFormat;
            // A pending recreation builds a new PitchConfig from the current speed, pitch and
            // formats, with encoding 4 passed as the last flag. Otherwise the existing stream's
            // counters and frames are cleared in place.
            if (pendingSonicRecreation)
                sonic = new PitchConfig(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, speed, pitch,
                        outputAudioFormat.sampleRate, inputAudioFormat.encoding == 4);
            else if (sonic != null) {
                sonic.inputFrameCount = 0;
                sonic.outputFrameCount = 0;
                sonic.pitchFrameCount = 0;
                sonic.oldRatePosition = 0;
                sonic.newRatePosition = 0;
                sonic.remainingInputToCopyFrameCount = 0;
                sonic.prevPeriod = 0;
                sonic.accumulatedSpeedAdjustmentError = 0.0;
                sonic.frames.flush();
            }
        }
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) return;
        PitchConfig audioStream = sonic;
        // Throws NullPointerException if no stream exists yet.
        audioStream.getClass();
        int remaining = inputBuffer.remaining();
        inputBytes += (long) remaining;
        int l = inputBuffer.remaining();
        int b = audioStream.channelCount;
        RenderBufferSink sourceAudioStream = audioStream.frames;
        // Example: 4096 bytes of 2-byte samples in 2 channels give 4096 / 4 = 1024 frames; a
        // partial frame at the end is not counted in frameCount.
        int frameCount = l / (sourceAudioStream.bytesPerSample() * b);
        sourceAudioStream.setMode(frameCount);
        sourceAudioStream.setInputBuffer(l, inputBuffer);
        audioStream.inputFrameCount += frameCount;
        audioStream.processStreamInput();
    }

    @Override
    public ByteBuffer getOutput() {
        PitchConfig audioStream = sonic;
        if (audioStream != null) {
            RenderBufferSink sourceAudioStream = audioStream.frames;
            int inputSize = audioStream.channelCount;
            int outputFrames = audioStream.outputFrameCount;
            boolean a = true;
            JsonExtensions.checkState(outputFrames >= 0);
            int consumedFrames = audioStream.outputFrameCount * inputSize;
            // Bytes waiting = frames × channels × bytesPerSample; nothing is copied when that is
            // 0.
            int outputSize = sourceAudioStream.bytesPerSample() * consumedFrames;
            if (outputSize > 0) {
                // A new direct buffer in native byte order is allocated only when the current one
                // is too small; otherwise the current one is cleared and reused.
                if (buffer.capacity() < outputSize)
                    buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                else ((Buffer) buffer).clear();
                ByteBuffer buffer = this.buffer;
                JsonExtensions.checkState(audioStream.outputFrameCount < 0 ? false : a);
                // Frames that fit in the buffer, capped at the frames available; since the buffer
                // holds at least outputSize bytes, this is normally all of them.
                int samplesToRead = Math.min(buffer.remaining() / (sourceAudioStream.bytesPerSample() * inputSize), audioStream.outputFrameCount);
                sourceAudioStream.setOutputBuffer(samplesToRead, buffer);
                audioStream.outputFrameCount -= samplesToRead;
                // Unread samples move to the front of the output array, so the next read starts at
                // index 0.
                System.arraycopy(sourceAudioStream.getOutputBuffers(), samplesToRead * inputSize, sourceAudioStream.getOutputBuffers(), 0, audioStream.outputFrameCount * inputSize);
                ((Buffer) this.buffer).flip();
                // outputBytes grows by the full size computed before the read.
                outputBytes += (long) outputSize;
                outputBuffer = this.buffer;
            }
        }
        ByteBuffer output = outputBuffer;
        // Each filled buffer is handed out once; a second call with no new output returns
        // EMPTY_BUFFER.
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        // Ended only after queueEndOfStream, and only once getOutput has drained every processed
        // byte.
        if (inputEnded) {
            PitchConfig audioStream = sonic;
            if (audioStream != null) {
                JsonExtensions.checkState(audioStream.outputFrameCount >= 0);
                int outputSamples = audioStream.outputFrameCount * audioStream.channelCount;
                if (audioStream.frames.bytesPerSample() * outputSamples != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        // Speed and pitch go back to 1, and every format goes back to AudioFormat.NOT_SET.
        speed = 1;
        pitch = 1;
        AudioFormat notSet = AudioFormat.NOT_SET;
        outputAudioFormat = notSet;
        inputEnded = false;
        sonic = null;
        inputBytes = 0;
        outputBytes = 0;
        pendingSonicRecreation = false;
        buffer = outputBuffer = AudioProcessor.EMPTY_BUFFER;
        activeInputFormat = notSet;
        inputAudioFormat = notSet;
        activeOutputFormat = notSet;
    }

    @Override
    public long getDurationUs(long durationUs) {
        // Before 1024 output bytes the duration is only divided by speed: 1,000,000 us at speed 2
        // gives 500,000 us.
        if (outputBytes >= 1024L) {
            PitchConfig audioStream = sonic;
            int pendingInputSamples = audioStream.inputFrameCount * audioStream.channelCount;
            // Input still held in the stream has produced no output yet, so its bytes are taken
            // off inputBytes.
            long processedInputBytes = inputBytes - audioStream.frames.bytesPerSample() * pendingInputSamples;
            int outputSampleRate = activeOutputFormat.sampleRate;
            int inputSampleRate = activeInputFormat.sampleRate;
            long outputBytes = this.outputBytes;
            // With equal rates the scale is outputBytes / processedInputBytes. Otherwise
            // outputBytes is weighted by the input rate and processedInputBytes by the output
            // rate. Both results are rounded down.
            return outputSampleRate == inputSampleRate
                    ? MathUtils.scaleLargeValue(durationUs, outputBytes, processedInputBytes, RoundingMode.DOWN)
                    : MathUtils.scaleLargeValue(durationUs, outputBytes * (long) inputSampleRate, processedInputBytes * (long) outputSampleRate, RoundingMode.DOWN);
        }
        return (long) ((double) durationUs / speed);
    }
}
