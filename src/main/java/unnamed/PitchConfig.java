/*
 * Changes the speed, pitch and sample rate of buffered audio frames. processStreamInput first
 * stretches or shortens time by speed/pitch, cutting or repeating whole detected pitch periods. It
 * then resamples only what that step produced by rate*pitch. Input, output and pitch frames sit
 * interleaved by channel in the buffers of frames, and the counters here track how much of each is
 * used. Leftover input and one pitch frame carry over to the next call.
 */
package unnamed;

/**
 * Sonic speed and pitch changer (media3 Sonic): finds the pitch period of the input by average
 * magnitude difference, skips or repeats whole periods with a cross-fade to change speed, then
 * resamples to change pitch and rate. The samples live in {@link #frames}, float or 16-bit.
 */
public final class PitchConfig {
    /**
     * At 44100 Hz the period search runs from 44100/400 = 110 to 44100/65 = 678 frames.
     */
    private static final int MINIMUM_PITCH = 65;
    private static final int MAXIMUM_PITCH = 400;
    private static final int AMDF_FREQUENCY = 4000;

    public final int inputSampleRateHz;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrameCount;
    public final RenderBufferSink frames;
    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    public int remainingInputToCopyFrameCount;
    public int prevPeriod;
    public double accumulatedSpeedAdjustmentError;

    public PitchConfig(int inputSampleRateHz, int channelCount, float speed, float pitch, int outputSampleRateHz,
            boolean floatSamples) {
        this.inputSampleRateHz = inputSampleRateHz;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRateHz / outputSampleRateHz;
        this.minPeriod = inputSampleRateHz / MAXIMUM_PITCH;
        this.maxPeriod = inputSampleRateHz / MINIMUM_PITCH;
        // A period search needs two of the longest periods of input, so 678 gives 1356 frames.
        this.maxRequiredFrameCount = 2 * maxPeriod;
        this.frames = floatSamples ? new PitchTracker(this) : new ShortSampleBuffer(this);
    }

    /** Resamples as many pitch periods as the input holds into the output. */
    public void processStreamInput() {
        int originalOutputFrameCount = outputFrameCount;
        // With speed 2 and pitch 1, s is 2 and only time changes. With speed 1 and pitch 2, s is
        // 0.5, so periods are repeated, and the doubled r shrinks the result back.
        double s = speed / pitch;
        float r = rate * pitch;
        // Ratios within 0.00001 of one count as unchanged, and all buffered input passes straight
        // to the output.
        if (s > 1.00001 || s < 0.99999) {
            changeSpeed(s);
        } else {
            copyToOutput(0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (r != 1.0f) {
            // Given the starting output count so that only frames added by this call get
            // resampled.
            adjustRate(r, originalOutputFrameCount);
        }
    }

    private void copyToOutput(int positionFrames, int frameCount) {
        frames.releaseOutputBuffer(frameCount);
        System.arraycopy(frames.getInputBuffers(), positionFrames * channelCount, frames.getOutputBuffers(),
                outputFrameCount * channelCount, frameCount * channelCount);
        outputFrameCount += frameCount;
    }

    private void changeSpeed(double speed) {
        // Too little input to search a full period, so nothing is consumed and the frames wait for
        // the next call.
        if (inputFrameCount < maxRequiredFrameCount) {
            return;
        }
        int frameCount = inputFrameCount;
        int positionFrames = 0;
        do {
            // Frames still owed from the last skip or insert are copied unchanged. Alternating
            // changed and plain stretches is how speeds between 0.5 and 2 are reached.
            if (remainingInputToCopyFrameCount > 0) {
                int copied = Math.min(maxRequiredFrameCount, remainingInputToCopyFrameCount);
                copyToOutput(positionFrames, copied);
                remainingInputToCopyFrameCount -= copied;
                positionFrames += copied;
            } else {
                int period = findPitchPeriod(positionFrames);
                if (speed > 1.0) {
                    positionFrames += period + skipPitchPeriod(positionFrames, speed, period);
                } else {
                    positionFrames += insertPitchPeriod(positionFrames, speed, period);
                }
            }
        } while (positionFrames + maxRequiredFrameCount <= frameCount);
        int remainingFrames = inputFrameCount - positionFrames;
        Object input = frames.getInputBuffers();
        // Unconsumed input moves to the buffer start, so the next call continues from it.
        System.arraycopy(input, positionFrames * channelCount, input, 0, remainingFrames * channelCount);
        inputFrameCount = remainingFrames;
    }

    private int findPitchPeriod(int position) {
        int period;
        // At 44100 Hz skip is 11; at 4000 Hz or less it is 1.
        int skip = inputSampleRateHz > AMDF_FREQUENCY ? inputSampleRateHz / AMDF_FREQUENCY : 1;
        if (channelCount == 1 && skip == 1) {
            period = frames.dequeueIndex(position, minPeriod, maxPeriod);
        } else {
            frames.setParams(position, skip);
            // A coarse search over every skip-th frame, with the range scaled down: 110/11 = 10 to
            // 678/11 = 61.
            period = frames.peekIndex(minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                // Refines within skip*4 frames either side, kept within the period bounds. A
                // coarse 30 at skip 11 gives 330, refined over 286..374.
                int minP = Math.max(period - skip * 4, minPeriod);
                int maxP = Math.min(period + skip * 4, maxPeriod);
                if (channelCount == 1) {
                    period = frames.dequeueIndex(position, minP, maxP);
                } else {
                    frames.setParams(position, 1);
                    period = frames.peekIndex(minP, maxP);
                }
            }
        }
        // When frames reports it is initialized, the previous period is returned instead; the new
        // one is stored either way.
        int result = frames.isInitialized() ? prevPeriod : period;
        frames.reset();
        prevPeriod = period;
        return result;
    }

    private int skipPitchPeriod(int position, double speed, int period) {
        int newFrameCount;
        if (speed >= 2.0) {
            // At speed 3 and period 200, 200/(3-1) = 100 frames are output while 300 input frames
            // are consumed.
            double expected = period / (speed - 1.0) + accumulatedSpeedAdjustmentError;
            newFrameCount = (int) Math.round(expected);
            // The rounding error carries into the next period, so lengths average out to the exact
            // ratio.
            accumulatedSpeedAdjustmentError = expected - newFrameCount;
        } else {
            newFrameCount = period;
            // At speed 1.5 and period 200, 200 frames are output for 400 consumed, then 200 more
            // are copied plainly: 600 in, 400 out.
            double expectedRemaining = period * (2.0 - speed) / (speed - 1.0) + accumulatedSpeedAdjustmentError;
            remainingInputToCopyFrameCount = (int) Math.round(expectedRemaining);
            accumulatedSpeedAdjustmentError = expectedRemaining - remainingInputToCopyFrameCount;
        }
        frames.releaseOutputBuffer(newFrameCount);
        // Writes at the output end from the two input spans starting at position and
        // position+period.
        frames.queueSecureInput(newFrameCount, channelCount, outputFrameCount, position, position + period);
        outputFrameCount += newFrameCount;
        return newFrameCount;
    }

    private int insertPitchPeriod(int position, double speed, int period) {
        int newFrameCount;
        if (speed < 0.5) {
            // At speed 0.25 and period 300, the period plus 100 new frames are output for 100
            // consumed: 400 out.
            double expected = period * speed / (1.0 - speed) + accumulatedSpeedAdjustmentError;
            newFrameCount = (int) Math.round(expected);
            accumulatedSpeedAdjustmentError = expected - newFrameCount;
        } else {
            newFrameCount = period;
            // At speed 0.75 and period 200, 400 frames are output for 200 consumed, then 400 are
            // copied plainly: 600 in, 800 out.
            double expectedRemaining = period * (2.0 * speed - 1.0) / (1.0 - speed) + accumulatedSpeedAdjustmentError;
            remainingInputToCopyFrameCount = (int) Math.round(expectedRemaining);
            accumulatedSpeedAdjustmentError = expectedRemaining - remainingInputToCopyFrameCount;
        }
        frames.releaseOutputBuffer(period + newFrameCount);
        System.arraycopy(frames.getInputBuffers(), position * channelCount, frames.getOutputBuffers(),
                outputFrameCount * channelCount, period * channelCount);
        // The second span is written after the copied period, with its two input spans given in
        // reverse order compared with skipPitchPeriod.
        frames.queueSecureInput(newFrameCount, channelCount, outputFrameCount + period, position + period, position);
        outputFrameCount += period + newFrameCount;
        return newFrameCount;
    }

    private void adjustRate(float rate, int originalOutputFrameCount) {
        if (outputFrameCount == originalOutputFrameCount) {
            return;
        }
        // At 44100 Hz and rate 1.088 this is about 40533. Halving both gives 11025 and 10133,
        // which keeps the same ratio.
        int newSampleRate = (int) (inputSampleRateHz / rate);
        int oldSampleRate = inputSampleRateHz;
        // Keeps the products below within int range.
        while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        // Moves the new output into the pitch buffer, to be resampled back into the output.
        int frameCount = outputFrameCount - originalOutputFrameCount;
        frames.releaseIndex(frameCount);
        System.arraycopy(frames.getOutputBuffers(), originalOutputFrameCount * channelCount, frames.getMetadata(),
                pitchFrameCount * channelCount, frameCount * channelCount);
        // The output is rolled back to where this call began, and the resampled frames are written
        // from there.
        outputFrameCount = originalOutputFrameCount;
        pitchFrameCount += frameCount;
        // Leaves at least one pitch frame for the next interpolation.
        for (int position = 0; position < pitchFrameCount - 1; position++) {
            // Produces about newSampleRate/oldSampleRate output frames per pitch frame,
            // interpolating at each one.
            while ((long) (oldRatePosition + 1) * newSampleRate > (long) newRatePosition * oldSampleRate) {
                frames.releaseOutputBuffer(1);
                frames.queueSample(position, oldSampleRate, newSampleRate);
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            // After oldSampleRate input frames, exactly newSampleRate outputs are due; both
            // positions restart from zero.
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                JsonExtensions.checkState(newRatePosition == newSampleRate);
                newRatePosition = 0;
            }
        }
        // The last pitch frame moves to index 0 for the next call. With only one frame left,
        // nothing is removed.
        int removed = pitchFrameCount - 1;
        if (removed > 0) {
            Object pitchBuffer = frames.getMetadata();
            System.arraycopy(pitchBuffer, removed * channelCount, pitchBuffer, 0, (pitchFrameCount - removed) * channelCount);
            pitchFrameCount -= removed;
        }
    }
}
