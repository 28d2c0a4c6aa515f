package unnamed;

/** Tells which subtitle formats it can parse and how their cues replace earlier ones (media3 SubtitleParser.Factory). */
public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);

    int getCueReplacementBehavior(TrackFormat format);
}
