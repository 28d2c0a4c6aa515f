package unnamed;

/** Counts the frames a video sink rendered and dropped since the last reset (renderer statistics). */
public final class TimingSource {
    public int renderedFrames;
    public int droppedFrames;
    public int consecutiveDroppedFrames;

    public void reset() {
        renderedFrames = 0;
        droppedFrames = 0;
        consecutiveDroppedFrames = 0;
    }

    public void onRendered() {
        renderedFrames++;
        consecutiveDroppedFrames = 0;
    }

    public void onDropped() {
        droppedFrames++;
        consecutiveDroppedFrames++;
    }
}
