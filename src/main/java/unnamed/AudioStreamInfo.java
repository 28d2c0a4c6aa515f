package unnamed;

/**
 * FLAC stream facts a seek map needs (media3 FlacStreamMetadata): sample rate, total samples and
 * the seek table (second: byte offsets, third: sample numbers).
 */
public final class AudioStreamInfo {
    public final int sampleRate;
    public final long totalSamples;
    public final TripleHolder seekTable;

    public AudioStreamInfo(int sampleRate, long totalSamples, TripleHolder seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /** The duration, or C.TIME_UNSET when the total sample count is unknown (0). */
    public long getDurationUs() {
        return totalSamples == 0 ? androidx.media3.common.C.TIME_UNSET : totalSamples * 1_000_000L / sampleRate;
    }
}
