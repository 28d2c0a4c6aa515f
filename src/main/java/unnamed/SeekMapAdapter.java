/*
 * Answers seek queries in one of three ways chosen by kind, with delegate holding the data for
 * that kind. Kind 0 asks every seeker in a group and keeps the result whose first position is
 * smallest. Kind 1 looks up a table of sample numbers and byte offsets. Kind 2 returns one fixed
 * pair of seek positions and reports itself as not seekable.
 */
package unnamed;

// kind 0: group of seekers, 1: seek table of an audio stream, 2: fixed seek points
public class SeekMapAdapter implements SeekMapping {
    public byte kind;
    public final long durationUs;
    public final Object delegate;

    @Override
    public final SeekPositions getSeekPoints(long timeUs) {
        SeekPositions result;
        byte kind = this.kind;
        Object delegate = this.delegate;
        int index = 1;
        switch (kind) {
            case 0:
                SeekerGroup group = (SeekerGroup) delegate;
                // Needs at least one seeker. Ties keep the earlier seeker, because only a strictly
                // smaller position replaces best.
                SeekPositions best = group.seekers[0].seekPoints(timeUs);
                while (true) {
                    TrackSeeker[] seekers = group.seekers;
                    if (index < seekers.length) {
                        SeekPositions candidate = seekers[index].seekPoints(timeUs);
                        if (candidate.first.position < best.first.position) {
                            best = candidate;
                        }
                        index++;
                    } else {
                        return best;
                    }
                }
            case 1:
                AudioStreamInfo info = (AudioStreamInfo) delegate;
                info.seekTable.getClass();
                TripleHolder table = info.seekTable;
                long[] sampleNumbers = (long[]) table.third;
                long[] offsets = (long[]) table.second;
                // The time is turned into a sample number, clamped to 0..totalSamples-1, and the
                // last table entry at or before that sample is found. For example, rate 44100 and
                // timeUs 500000 give sample 22050.
                int found = PlayerUtil.binarySearchFloor(sampleNumbers, PlayerUtil.constrainValue(info.sampleRate * timeUs / 1000000L, 0L, info.totalSamples - 1L), false);
                // When no entry lies at or before the sample (found is -1), the seek starts at
                // sample 0 with offset 0.
                long sample = found == -1 ? 0L : sampleNumbers[found];
                long offset = found != -1 ? offsets[found] : 0L;
                int sampleRate = info.sampleRate;
                long seekTimeUs = (sample * 1000000L) / sampleRate;
                // For this kind, the durationUs field is used as a base byte offset that is added
                // to every table offset.
                long baseOffset = this.durationUs;
                SeekPosition seekPosition = new SeekPosition(seekTimeUs, offset + baseOffset);
                // When the found point is not exactly the target and a later entry exists, that
                // next entry forms the second position; otherwise both positions are the same
                // point. A found value of -1 uses entry 0 as the next entry.
                if (seekTimeUs != timeUs && found != sampleNumbers.length - 1) {
                    int next = found + 1;
                    long nextSample = sampleNumbers[next];
                    long nextOffset = offsets[next];
                    SeekPosition nextPosition = new SeekPosition((nextSample * 1000000L) / sampleRate, baseOffset + nextOffset);
                    result = new SeekPositions(seekPosition, nextPosition);
                } else {
                    result = new SeekPositions(seekPosition, seekPosition);
                }
                return result;
            default:
                return (SeekPositions) delegate;
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                return this.durationUs;
            case 1:
                return ((AudioStreamInfo) this.delegate).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    public SeekMapAdapter(long durationUs, long startPosition) {
        this.kind = (byte) 2;
        this.durationUs = durationUs;
        // A zero start position reuses SeekPosition.START; any other value gives a point at time 0
        // with that byte position.
        SeekPosition start = startPosition == 0L ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.delegate = new SeekPositions(start, start);
    }

    public SeekMapAdapter(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapAdapter(Object delegate, long durationUs, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.durationUs = durationUs;
    }
}
