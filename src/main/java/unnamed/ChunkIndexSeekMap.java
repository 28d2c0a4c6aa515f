/*
 * Maps between playback times and byte offsets using two parallel arrays, timesUs and offsets,
 * where an entry at one index in each describes the same point. getTimeUs looks up a byte position
 * in offsets and returns the time at that index. getSeekPoints looks up a time in timesUs and
 * returns the entry found, paired with the next entry when the target falls between them. The
 * segment duration is given to the constructor, and the segment count is derived from it there.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SegmentedSeekMap {
    public final long durationUs;
    public final long[] offsets;
    public final int segmentCount;
    public final long segmentDurationUs;
    public final long[] timesUs;

    public ChunkIndexSeekMap(long[] jArr, long[] jArr2, long j, long j2, long j3) {
        this.timesUs = jArr;
        this.offsets = jArr2;
        this.segmentDurationUs = j;
        this.durationUs = j3;
        // The segment count is (durationUs minus the fourth argument) divided by segmentDurationUs
        // through BitUtil.divideToInt; for example, 10,000,000 minus 0 over 2,000,000 gives 5.
        this.segmentCount = BitUtil.divideToInt(j3 - j2, j);
    }

    @Override
    public final long getTimeUs(long j) {
        return this.timesUs[Util.binarySearchFloor(this.offsets, j, true)];
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPositions getSeekPoints(long j) {
        int f = Util.binarySearchFloor(this.timesUs, j, true);
        long[] jArr = this.timesUs;
        long j2 = jArr[f];
        long[] jArr2 = this.offsets;
        SeekPosition seekPosition = new SeekPosition(j2, jArr2[f]);
        // Two different points are returned only when the entry found lies strictly before the
        // requested time and has a successor; an exact hit, or a time past the last entry, gives
        // the same point twice.
        if (j2 < j && f != jArr.length - 1) {
            int i = f + 1;
            SeekPosition nextPosition = new SeekPosition(jArr[i], jArr2[i]);
            return new SeekPositions(seekPosition, nextPosition);
        }
        return new SeekPositions(seekPosition, seekPosition);
    }

    @Override
    public final int getSegmentCount() {
        return this.segmentCount;
    }

    @Override
    public final long getSegmentDurationUs() {
        return this.segmentDurationUs;
    }
}
