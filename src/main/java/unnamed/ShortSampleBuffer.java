/*
 * Holds the interleaved 16-bit sample arrays of a pitch and speed change and does their per-sample
 * arithmetic: copying bytes in and out, growing arrays, finding a pitch period, downsampling,
 * interpolating and cross-fading. The frame counters it indexes by (input, output and pitch frame
 * counts, rate positions, prevPeriod) live in the shared config, so callers must update them
 * between calls. The last period search leaves minDiff and maxDiff, and reset saves minDiff as
 * prevMinDiff; isInitialized reads all three.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * The 16-bit sample buffers of a PitchConfig (media3 Sonic on shorts): the 16-bit counterpart of
 * PitchTracker, with the same slot meanings and integer arithmetic.
 */
public final class ShortSampleBuffer implements RenderBufferSink {
    public final PitchConfig config;
    /**
     * Mono: one averaged value per downsampled frame, with a fixed length.
     */
    public final short[] downSampleBuffer;
    /**
     * The growable arrays are replaced on growth, so callers must read them again through the
     * getters rather than keep old references.
     */
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] pitchBuffer;
    public int minDiff;
    public int maxDiff;
    public int prevMinDiff;

    public ShortSampleBuffer(PitchConfig config) {
        this.config = config;
        downSampleBuffer = new short[config.maxRequiredFrameCount];
        inputBuffer = new short[config.maxRequiredFrameCount * config.channelCount];
        outputBuffer = new short[config.maxRequiredFrameCount * config.channelCount];
        pitchBuffer = new short[config.maxRequiredFrameCount * config.channelCount];
    }

    /**
     * Returns the same array when frameCount plus additionalFrames fits; otherwise it returns a
     * copy grown to 1.5 times its capacity plus additionalFrames. For example, 200 shorts over 2
     * channels hold 100 frames; 90 plus 20 does not fit, so the copy is (150 + 20) * 2 = 340
     * shorts long.
     */
    private short[] ensureCapacity(int frameCount, int additionalFrames, short[] buffer) {
        int capacityFrames = buffer.length / config.channelCount;
        if (frameCount + additionalFrames <= capacityFrames) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacityFrames * 3 / 2 + additionalFrames) * config.channelCount);
    }

    /**
     * Picks the period with the lowest sum of absolute differences per sample, comparing
     * diff/period by cross-multiplication. The first period always becomes best because bestPeriod
     * starts at 0. Example: period 10 with diff 50, then period 20 with diff 60; 60*10 < 50*20, so
     * 20 wins and minDiff = 60/20 = 3.
     */
    private int findPeriodInRange(short[] samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        position *= config.channelCount;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(samples[position + i] - samples[position + period + i]);
            }
            if (diff * bestPeriod < bestDiff * period) {
                bestDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > worstDiff * period) {
                worstDiff = diff;
                worstPeriod = period;
            }
        }
        minDiff = bestDiff / bestPeriod;
        maxDiff = worstDiff / worstPeriod;
        return bestPeriod;
    }

    @Override
    public void setInputBuffer(int inputBytes, ByteBuffer buffer) {
        ShortBuffer shorts = buffer.asShortBuffer();
        // Appends after the inputFrameCount frames already held; room must be made first by
        // setMode.
        shorts.get(inputBuffer, config.inputFrameCount * config.channelCount, inputBytes / 2);
        ((Buffer) buffer).position(buffer.position() + inputBytes);
    }

    @Override
    public void releaseOutputBuffer(int frames) {
        outputBuffer = ensureCapacity(config.outputFrameCount, frames, outputBuffer);
    }

    @Override
    public boolean isInitialized() {
        // Example: minDiff 4, maxDiff 12, prevMinDiff 2 gives 12 <= 12 and 8 > 6, so this is true;
        // any zero minDiff or prevPeriod makes it false.
        return minDiff != 0 && config.prevPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > prevMinDiff * 3;
    }

    @Override
    public void setOutputBuffer(int frames, ByteBuffer buffer) {
        buffer.asShortBuffer().put(outputBuffer, 0, frames * config.channelCount);
        ((Buffer) buffer).position(buffer.position() + frames * 2 * config.channelCount);
    }

    @Override
    public void queueSample(int position, long oldSampleRate, long newSampleRate) {
        // Writes one output frame at outputFrameCount without advancing it. Each sample is
        // interpolated linearly between pitchBuffer frames position and position+1, weighted by
        // where newRatePosition*oldRate falls between the two scaled old positions. Example:
        // bounds 100 and 200, at 150, samples 1000 and 2000 give (50*1000 + 50*2000)/100 = 1500.
        int channelCount = config.channelCount;
        for (int channel = 0; channel < channelCount; channel++) {
            int inPos = position * channelCount + channel;
            short left = pitchBuffer[inPos];
            short right = pitchBuffer[inPos + channelCount];
            long at = config.newRatePosition * oldSampleRate;
            long leftPosition = config.oldRatePosition * newSampleRate;
            long rightPosition = (config.oldRatePosition + 1) * newSampleRate;
            long ratio = rightPosition - at;
            long width = rightPosition - leftPosition;
            outputBuffer[config.outputFrameCount * channelCount + channel] =
                    (short) ((ratio * left + (width - ratio) * right) / width);
        }
    }

    @Override
    public void setSize(int offset, int frames) {
        // offset counts shorts, not frames.
        Arrays.fill(inputBuffer, offset, offset + frames * config.channelCount, (short) 0);
    }

    @Override
    public void flush() {
        minDiff = maxDiff = prevMinDiff = 0;
    }

    @Override
    public Object getMetadata() {
        return pitchBuffer;
    }

    @Override
    public void queueSecureInput(int frameCount, int channelCount, int outPosition, int rampDownPosition,
            int rampUpPosition) {
        // Cross-fades frameCount frames: frame t mixes the ramp-down sample weighted (frameCount -
        // t) and the ramp-up sample weighted t, all over frameCount. With frameCount 4 and t 1,
        // that is (3d + u)/4.
        for (int channel = 0; channel < channelCount; channel++) {
            int o = outPosition * channelCount + channel;
            int u = rampUpPosition * channelCount + channel;
            int d = rampDownPosition * channelCount + channel;
            for (int t = 0; t < frameCount; t++) {
                outputBuffer[o] = (short) ((inputBuffer[d] * (frameCount - t) + inputBuffer[u] * t) / frameCount);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }

    @Override
    public void setParams(int position, int skip) {
        // Each downsampled value averages skip frames of all channels, starting at frame position;
        // with skip 2 and stereo, that is 4 samples.
        int frameCount = config.maxRequiredFrameCount / skip;
        int samplesPerValue = config.channelCount * skip;
        position *= config.channelCount;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += inputBuffer[position + i * samplesPerValue + j];
            }
            downSampleBuffer[i] = (short) (value / samplesPerValue);
        }
    }

    @Override
    public int dequeueIndex(int position, int minPeriod, int maxPeriod) {
        return findPeriodInRange(inputBuffer, position, minPeriod, maxPeriod);
    }

    @Override
    public void releaseIndex(int frames) {
        pitchBuffer = ensureCapacity(config.pitchFrameCount, frames, pitchBuffer);
    }

    @Override
    public int getBufferCount() {
        return 2;
    }

    @Override
    public void setMode(int frames) {
        inputBuffer = ensureCapacity(config.inputFrameCount, frames, inputBuffer);
    }

    @Override
    public void reset() {
        // Saves this search's minDiff for the next isInitialized check.
        prevMinDiff = minDiff;
    }

    @Override
    public Object getInputBuffers() {
        return inputBuffer;
    }

    @Override
    public Object getOutputBuffers() {
        return outputBuffer;
    }

    @Override
    public int peekIndex(int minPeriod, int maxPeriod) {
        // Searches the downsampled buffer from its start, so the periods are in downsampled
        // frames.
        return findPeriodInRange(downSampleBuffer, 0, minPeriod, maxPeriod);
    }
}
