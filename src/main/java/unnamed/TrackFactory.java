package unnamed;

/**
 * The frame rate of a video (media3's FixedFrameRateEstimator with its updater): the format's rate
 * until the frame times settle on a fixed spacing, then the detected one. A candidate matcher
 * follows the frames while the locked spacing no longer fits and takes over once it settles.
 */
public final class TrackFactory {
    public final RendererCallback callback;
    public final Matcher primaryMatcher = new Matcher();
    public final Matcher candidateMatcher = new Matcher();
    public float frameRate = -1f;
    public boolean rateLocked;
    public long lastFrameTime = -9223372036854775807L;
    public int frameCount;

    public TrackFactory(RendererCallback callback) {
        this.callback = callback;
    }

    public void onNextFrame(long frameTimeNs) {
        primaryMatcher.onNextFrame(frameTimeNs);
        if (rateLocked && (!primaryMatcher.matchedLast || candidateMatcher.frames > 0)) {
            candidateMatcher.onNextFrame(frameTimeNs);
            if (candidateMatcher.isSynced()) {
                primaryMatcher.copyFrom(candidateMatcher);
                candidateMatcher.reset();
                updateRate();
            }
        } else if (!rateLocked && primaryMatcher.isSynced()) {
            rateLocked = true;
            updateRate();
        }
        lastFrameTime = frameTimeNs;
        frameCount++;
    }

    public void updateRate() {
        float rate = rateLocked && primaryMatcher.frameDurationNs() > 0 ? 1e9f / primaryMatcher.frameDurationNs() : frameRate;
        callback.onFrameRate(rate);
    }

    /** Counts consecutive frames whose spacing stays within 1 ms of the first spacing. */
    public static final class Matcher {
        public static final int SYNCED_FRAMES = 15;

        public long firstFrameNs;
        public long lastFrameNs;
        public long firstDurationNs;
        public long matchingFrames;
        public long frames;
        public boolean matchedLast;

        public void onNextFrame(long frameTimeNs) {
            if (frames == 0) {
                firstFrameNs = frameTimeNs;
            } else if (frames == 1) {
                firstDurationNs = frameTimeNs - firstFrameNs;
                matchingFrames = 1;
                matchedLast = true;
            } else {
                long duration = frameTimeNs - lastFrameNs;
                matchedLast = Math.abs(duration - firstDurationNs) <= 1000000L;
                if (matchedLast) {
                    matchingFrames++;
                } else {
                    // The spacing changed: start again from the previous frame.
                    firstFrameNs = lastFrameNs;
                    firstDurationNs = duration;
                    frames = 1;
                    matchingFrames = 1;
                }
            }
            lastFrameNs = frameTimeNs;
            frames++;
        }

        public boolean isSynced() {
            return matchingFrames >= SYNCED_FRAMES;
        }

        public long frameDurationNs() {
            return matchingFrames == 0 ? 0 : (lastFrameNs - firstFrameNs) / matchingFrames;
        }

        public void copyFrom(Matcher other) {
            firstFrameNs = other.firstFrameNs;
            lastFrameNs = other.lastFrameNs;
            firstDurationNs = other.firstDurationNs;
            matchingFrames = other.matchingFrames;
            frames = other.frames;
            matchedLast = other.matchedLast;
        }

        public void reset() {
            frames = 0;
            matchingFrames = 0;
            firstDurationNs = 0;
            matchedLast = false;
        }
    }
}
