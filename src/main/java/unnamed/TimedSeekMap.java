/*
 * Seek index over parallel lists of times and byte offsets that answers a time with one or two
 * stored points.
 */
package unnamed;

public final class TimedSeekMap implements SeekIndex {
  public final LongList times;
  public final LongList values;
  public long durationUs;

  public TimedSeekMap(long durationUs, long[] timesUs, long[] offsets) {
    JsonExtensions.require(timesUs.length == offsets.length);
    int length = offsets.length;
    // When the first offset is above 0, a point at time 0 and offset 0 is prepended, so the list
    // always has an entry for the stream start.
    if (length > 0 && offsets[0] > 0) {
      this.times = new LongList(length + 1);
      this.values = new LongList(length + 1);
      times.add(0L);
      values.add(0L);
    } else {
      this.times = new LongList(length);
      this.values = new LongList(length);
    }
    times.addAll(timesUs);
    values.addAll(offsets);
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return values.size > 0;
  }

  @Override
  public SeekPointPair getSeekPoints(long timeUs) {
    if (values.size == 0) {
      return new SeekPointPair(SeekPosition.START, SeekPosition.START);
    }
    int index = MediaUtils.floorIndex(times, timeUs);
    long seekTimeUs = times.get(index);
    SeekPosition seekPoint =
        new SeekPosition(seekTimeUs, values.get(index));
    // An exact time hit, or the last point, returns that point twice. Otherwise the pair spans it
    // and the next point: with times 0, 1000 and 2000 and floorIndex 1, the pair is 1000 and 2000.
    if (seekTimeUs == timeUs || index == values.size - 1) {
      return new SeekPointPair(seekPoint, seekPoint);
    } else {
      SeekPosition nextSeekPoint =
          new SeekPosition(times.get(index + 1), values.get(index + 1));
      return new SeekPointPair(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
