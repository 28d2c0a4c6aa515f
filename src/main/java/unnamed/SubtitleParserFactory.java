package unnamed;

/** Tells which subtitle formats it can parse and how their cues replace earlier ones (media3 SubtitleParser.Factory). */
public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);

    /** How new cues replace earlier ones; merging (media3's CUE_REPLACEMENT_BEHAVIOR_MERGE, 1) unless a factory says otherwise. */
    default int getCueReplacementBehavior(TrackFormat format) {
        return 1;
    }
}
