package unnamed;

import java.util.Arrays;

public final class FrameTimeStats {

    public long firstTimestamp;
    public long firstDelta;
    public long lastTimestamp;

    public long sampleCount;
    public long stableCount;
    public long totalDelta;

    public int outlierCount;

    // Sliding window over the last 15 transitions
    public final boolean[] outlierFlags = new boolean[15];

    /**
     * True once we have enough samples and a stable window
     * (no outliers in the last 15 deltas).
     */
    public final boolean isSteady() {
        // Need at least N deltas → N+1 samples
        return sampleCount > 15L
                && outlierCount == 0;
    }

    /**
     * Call this once per frame with the frame timestamp.
     */
    public final void addSample(long timestampNanos) {
        if (sampleCount == 0L) {
            // First ever frame
            firstTimestamp = timestampNanos;

        } else if (sampleCount == 1L) {
            // First Δ
            firstDelta = timestampNanos - firstTimestamp;
            totalDelta = firstDelta;
            stableCount = 1L;

        } else {
            // We have a new Δ to evaluate
            long delta = timestampNanos - lastTimestamp;
            // Maps the sample to one of 15 slots, so each slot holds the newest verdict for its
            // position; e.g. sample 17 lands in slot 2.
            int idx    = (int)(sampleCount % 15L);

            long diff = Math.abs(delta - firstDelta);
            // A delta within 1,000,000 ns (1 ms) of the first delta counts as stable.
            if (diff <= 1000000L) {
                // Stable
                stableCount++;
                totalDelta += delta;
                // If this slot was an outlier before, clear it
                if (outlierFlags[idx]) {
                    outlierFlags[idx] = false;
                    // Keeps outlierCount equal to the number of true flags, so a slot is never
                    // counted twice.
                    outlierCount--;
                }
            } else {
                // Outlier → mark (and count only once)
                if (!outlierFlags[idx]) {
                    // A slot already flagged is not counted again.
                    outlierFlags[idx] = true;
                    outlierCount++;
                }
            }
        }

        sampleCount++;
        lastTimestamp = timestampNanos;
    }

    /** Resets the counters and outlier window so a new sequence can start. */
    public final void reset() {
        // firstTimestamp, firstDelta and lastTimestamp are not cleared; they are overwritten by
        // the next first two samples, since sampleCount restarts at 0.
        sampleCount = 0L;
        stableCount = 0L;
        totalDelta  = 0L;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
