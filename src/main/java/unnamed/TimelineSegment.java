package unnamed;

/** One slot of a channel's timeline bar: the programme shown in it (null for an empty slot) and the slot's start and end time in ms. */
public final class TimelineSegment {
    public final Programme programme;
    public final long start;
    public final long end;
    /** start and end again, under the names the timeline row reads. */
    public final long startValue;
    public final long endValue;

    public TimelineSegment(Programme programme, long start, long end) {
        this.programme = programme;
        this.start = start;
        this.end = end;
        this.startValue = start;
        this.endValue = end;
    }
}
