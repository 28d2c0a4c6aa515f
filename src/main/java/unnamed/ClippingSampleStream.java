/*
 * Wraps another sample stream and cuts its output to the window held by a ClippingMediaPeriod.
 * Reads and skips stop once the period is finished, and format reads lose encoder delay or padding
 * at clipped edges. The first buffer at or past the end time becomes an end-of-stream marker,
 * which is then repeated on every later read.
 */
package unnamed;

/** A {@link SampleStream} whose buffers are clipped to provide a given start and end time. */
public final class ClippingSampleStream implements SampleStream {

  public final SampleStream delegate;
  public final boolean requireFormat;
  public final ClippingMediaPeriod clipping;

  /**
   * Set once the end marker has been emitted; from then on, reads return it again without calling
   * the delegate.
   */
  public boolean sentEos;

  public ClippingSampleStream(
      ClippingMediaPeriod clipping, SampleStream delegate, boolean requireFormat) {
    this.clipping = clipping;
    this.delegate = delegate;
    this.requireFormat = requireFormat;
  }

  @Override
  public final boolean isReady() {
    return !clipping.isFinished() && delegate.isReady();
  }

  @Override
  public final void maybeThrowError() {
    delegate.maybeThrowError();
  }

  @Override
  public final int getFlags() {
    int flags = delegate.getFlags();
    // Long.MIN_VALUE marks an unclipped end.
    flags |= clipping.endUs != Long.MIN_VALUE ? 1 : 0;
    // With requireFormat, bit 2 is cleared and bit 4 set; bit 1 is added whenever an end time is
    // set.
    return requireFormat ? flags & ~2 | 4 : flags;
  }

  // Result codes: -3 nothing read, -4 buffer read, -5 format read.
  @Override
  public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    if (clipping.isFinished()) {
      return -3;
    }
    if (sentEos) {
      buffer.flags = 4;
      return -4;
    }
    long beforeUs = clipping.getBufferedPositionUs();
    int result = delegate.readData(formatHolder, buffer, readFlags);

    // Any result other than "nothing read" consumes the pending initial discontinuity.
    if (clipping.pendingInitialDiscontinuityPositionUs != -9223372036854775807L && result != -3) {
      clipping.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
    }
    if (result == -5) {
      long startUs = clipping.startUs;
      long endUs = clipping.endUs;
      TrackFormat format = (TrackFormat) formatHolder.format;
      int encoderPadding = format.encoderPadding;
      int encoderDelay = format.encoderDelay;

      // Clear gapless playback metadata if the start/end has been clipped.
      if (encoderDelay != 0 || encoderPadding != 0) {
        if (startUs != 0) {
          encoderDelay = 0;
        }
        if (endUs != Long.MIN_VALUE) {
          encoderPadding = 0;
        }
        FormatBuilder builder = format.buildUpon();
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        formatHolder.format = new TrackFormat(builder);
      }
      return -5;
    }
    // With endUs 5,000,000, a buffer at 5,000,000 is cleared and returned flagged 4 as end of
    // stream. The second case forces the end when nothing was read, the buffered position before
    // the read was Long.MIN_VALUE and the buffer is not already at end of stream.
    if (clipping.endUs != Long.MIN_VALUE
        && ((result == -4 && buffer.timeUs >= clipping.endUs)
            || (result == -3
                && beforeUs == Long.MIN_VALUE
                && !buffer.endOfStream))) {
      buffer.clear();
      buffer.flags = 4;
      sentEos = true;
      return -4;
    }

    return result;
  }

  @Override
  public final int skipData(long positionUs) {
    if (clipping.isFinished()) {
      return -3;
    }
    return delegate.skipData(positionUs);
  }
}
