/*
 * Keeps interleaved float input, output and history arrays and implements RenderBufferSink over
 * them. setInputBuffer appends floats from a ByteBuffer. peekIndex and dequeueIndex find a repeat
 * period by average magnitude difference, peekIndex on block averages made by setParams and
 * dequeueIndex on raw input. queueSecureInput cross-fades input frames and queueSample
 * interpolates history frames into the output, which setOutputBuffer copies out. Each period
 * search overwrites meanLag and maxLag, which isInitialized compares with prevMeanLag, saved by
 * reset and cleared by flush.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

/**
 * Tampon d'échantillons flottants : estimation de période par écart moyen minimal (AMDF), interpolation de sortie et
 * gestion des capacités.
 */
public final class PitchTracker implements RenderBufferSink {
  public final PitchConfig config;
  /**
   * Average absolute difference per compared sample at the best lag of the last period search.
   */
  public double meanLag;
  public double maxLag;
  public double prevMeanLag;
  public final float[] frameAverages;
  public float[] inputSamples;
  public float[] outputSamples;
  public float[] historySamples;

  public PitchTracker(PitchConfig config) {
    this.config = config;
    frameAverages = new float[config.maxRequiredFrameCount];
    inputSamples = new float[config.maxRequiredFrameCount * config.channelCount];
    outputSamples = new float[config.maxRequiredFrameCount * config.channelCount];
    historySamples = new float[config.maxRequiredFrameCount * config.channelCount];
  }

  /**
   * Returns the same array while needed plus frames still fits, else a copy grown to 1.5 times its
   * frame capacity plus frames, old samples in front; e.g. 2 channels and 200 floats is 100
   * frames, so needed 90 and frames 20 gives 150 + 20 = 170 frames, 340 floats.
   */
  public float[] ensureCapacity(int needed, int frames, float[] buffer) {
    int capacityFrames = buffer.length / config.channelCount;
    if (needed + frames <= capacityFrames) return buffer;
    int newFrames = (capacityFrames * 3) / 2 + frames;
    return Arrays.copyOf(buffer, newFrames * config.channelCount);
  }

  /**
   * For each lag from minLag to maxLag, sums the absolute differences between the lag samples at
   * base and the lag samples right after them, and returns the lag with the smallest sum divided
   * by lag. The first lag always passes the minimum test because minAMDF starts at zero. If minLag
   * exceeds maxLag, nothing is scanned, 0 is returned and meanLag becomes positive infinity.
   */
  public int estimatePeriod(float[] buffer, int start, int minLag, int maxLag) {
    int base = start * config.channelCount;
    double minDiff = 1;
    int minAMDF = 0;
    double maxAvgDiff = 0;
    int maxAMDF = 255;
    for (int lag = minLag; lag <= maxLag; lag++) {
      double avgDiff = 0;
      for (int i = 0; i < lag; i++) avgDiff += Math.abs(buffer[base + i] - buffer[base + lag + i]);
      // Compare avgDiff / lag with minDiff / minAMDF, but avoid division.
      if (minAMDF * avgDiff < minDiff * lag) {
        minAMDF = lag;
        minDiff = avgDiff;
      }
      if (maxAMDF * avgDiff > maxAvgDiff * lag) {
        maxAMDF = lag;
        maxAvgDiff = avgDiff;
      }
    }
    this.meanLag = minDiff / minAMDF;
    this.maxLag = maxAvgDiff / maxAMDF;
    return minAMDF;
  }

  @Override
  public Object getMetadata() {
    return historySamples;
  }

  @Override
  public void setMode(int newOutputFrames) {
    // Makes inputSamples hold inputFrameCount plus newOutputFrames frames.
    inputSamples = ensureCapacity(config.inputFrameCount, newOutputFrames, inputSamples);
  }

  @Override
  public void flush() {
    prevMeanLag = meanLag = maxLag = 0;
  }

  @Override
  public void setInputBuffer(int inputBytes, ByteBuffer buffer) {
    FloatBuffer floatBuffer = buffer.asFloatBuffer();
    int inputBufferFloats = inputBytes / Float.BYTES;
    // Copies inputBytes / 4 floats in after the first inputFrameCount frames; the float view has
    // its own position, so the byte buffer is advanced by hand next.
    floatBuffer.get(inputSamples, config.inputFrameCount * config.channelCount, inputBufferFloats);
    ((Buffer) buffer).position(buffer.position() + inputBytes);
  }

  @Override
  public boolean isInitialized() {
    // True when the last search gave a nonzero difference, prevPeriod is set, maxLag is at most 3
    // × meanLag and 2 × meanLag exceeds 3 × prevMeanLag; e.g. 0.1, 0.25 and 0.05 pass, since 0.25
    // ≤ 0.3 and 0.2 > 0.15.
    return meanLag != 0
        && config.prevPeriod != 0
        && !(maxLag > 3 * meanLag)
        && !(2 * meanLag <= 3 * prevMeanLag);
  }

  @Override
  public void reset() {
    prevMeanLag = meanLag;
  }

  @Override
  public Object getInputBuffers() {
    return inputSamples;
  }

  @Override
  public void setParams(int searchOutputSamples, int minChirpLength) {
    // Averages blocks of minChirpLength frames, starting searchOutputSamples frames in; e.g. 1000
    // max frames, minChirpLength 4 and 2 channels give 250 averages of 8 floats. A minChirpLength
    // of zero throws ArithmeticException.
    int searchFrames = config.maxRequiredFrameCount / minChirpLength;
    int searchSamples = minChirpLength * config.channelCount;
    int offset = searchOutputSamples * config.channelCount;
    for (int i = 0; i < searchFrames; i++) {
      double sum = 0;
      for (int j = 0; j < searchSamples; j++) sum += inputSamples[i * searchSamples + offset + j];
      frameAverages[i] = (float) (sum / searchSamples);
    }
  }

  @Override
  public void setSize(int newRemainingInputFrames, int frames) {
    for (int i = 0; i < frames * config.channelCount; i++) {
      inputSamples[newRemainingInputFrames + i] = 0;
    }
  }

  @Override
  public int peekIndex(int minChirpLength, int maxChirpLength) {
    return estimatePeriod(frameAverages, 0, minChirpLength, maxChirpLength);
  }

  @Override
  public int dequeueIndex(int start, int minChirpLength, int maxChirpLength) {
    return estimatePeriod(inputSamples, start, minChirpLength, maxChirpLength);
  }

  @Override
  public void queueSecureInput(int outputFrameCount, int strength, int index, int p2, int p1) {
    float[] buf = outputSamples;
    float[] input = inputSamples;
    // For each of strength interleaved channels, fades linearly from the frames at p2 to those at
    // p1. At j = 0 the output equals the p2 sample, and with outputFrameCount 4, j = 2 is half of
    // each.
    for (int p = 0; p < strength; p++) {
      int bufIdx = index * strength + p;
      int buffP1 = p1 * strength + p;
      int buffP2 = p2 * strength + p;
      // Cross-fade: ramp down from p2 while ramping up from p1.
      for (int j = 0; j < outputFrameCount; j++) {
        float rampDown = input[buffP2] * (outputFrameCount - j);
        buf[bufIdx] = (input[buffP1] * j + rampDown) / outputFrameCount;
        bufIdx += strength;
        buffP2 += strength;
        buffP1 += strength;
      }
    }
  }

  @Override
  public void queueSample(int index, long segmentStart, long segmentEnd) {
    // Weighs history frames index and index + 1 by position between idx2 and idx1; e.g. segmentEnd
    // 10 and oldRatePosition 3 give idx2 30 and idx1 40, so idx 33 yields 0.7 of the first plus
    // 0.3 of the second.
    for (int channel = 0; channel < config.channelCount; channel++) {
      float[] buf = outputSamples;
      int bufIdx = config.outputFrameCount * config.channelCount + channel;
      float[] input = historySamples;
      int inpt1Idx = index * config.channelCount + channel;
      int inpt2Idx = inpt1Idx + config.channelCount;
      float inp1 = input[inpt1Idx];
      float inp2 = input[inpt2Idx];
      long idx = config.newRatePosition * segmentStart;
      long idx1 = (config.oldRatePosition + 1) * segmentEnd; // Next idx.
      long idx2 = config.oldRatePosition * segmentEnd; // Current frame index.
      buf[bufIdx] = (float) (((idx1 - idx) * inp1 + (idx - idx2) * inp2) / (idx1 - idx2));
    }
  }

  @Override
  public void setOutputBuffer(int availableInputFrames, ByteBuffer outputBuffer) {
    FloatBuffer floatBuffer = outputBuffer.asFloatBuffer();
    floatBuffer.put(outputSamples, 0, availableInputFrames * config.channelCount);
    ((Buffer) outputBuffer).position(outputBuffer.position() + availableInputFrames * Float.BYTES * config.channelCount);
  }

  @Override
  public void releaseOutputBuffer(int j) {
    // Grows the output to fit outputFrameCount plus j frames, as releaseIndex does for history
    // with pitchFrameCount.
    outputSamples = ensureCapacity(config.outputFrameCount, j, outputSamples);
  }

  @Override
  public void releaseIndex(int j) {
    historySamples = ensureCapacity(config.pitchFrameCount, j, historySamples);
  }

  @Override
  public int getBufferCount() {
    return 4;
  }

  @Override
  public Object getOutputBuffers() {
    return outputSamples;
  }
}
