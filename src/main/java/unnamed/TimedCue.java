package unnamed;

/** A subtitle cue with the time span it shows in, start inclusive, end exclusive, in microseconds (media3 WebvttCueInfo). */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startUs;
    public final long endUs;

    public TimedCue(SubtitleCue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
