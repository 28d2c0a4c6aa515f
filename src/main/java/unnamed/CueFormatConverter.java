package unnamed;

import java.util.ArrayList;

public final class CueFormatConverter {
    public boolean enabled;
    public SubtitleParserFactory parserFactory;
    public byte mode;

    /**
     * The loop in addIfSupported reads exactly seven entries, so growing this array needs that
     * bound changed too.
     */
    public static final int[] SUPPORTED_TYPES = {8, 13, 11, 2, 0, 1, 7};

    // Adds the type to the list if it is one of the supported types and not already present
    public static void addIfSupported(int type, ArrayList list) {
        int index = -1;
        for (int i = 0; i < 7; i++) {
            if (SUPPORTED_TYPES[i] == type) { index = i; break; }
        }
        if (index == -1) return;
        // Skips duplicates, so each supported type appears at most once; an unsupported type
        // leaves the list unchanged.
        if (list.contains(type)) return;
        list.add(Integer.valueOf(type));
    }

    // Rewrites a supported format to the cues MIME type, keeping the original MIME type in the codecs
    public final TrackFormat transform(TrackFormat format) {
        // Formats the factory cannot parse, or any format while disabled, come back as the same
        // instance.
        if (!this.enabled || !this.parserFactory.supportsFormat(format)) return format;
        TrackFormatBuilder builder = format.buildUpon();
        String codecs = format.codecs;
        String newContainerMime = "application/x-media3-cues";
        builder.sampleMimeType = MimeTypeUtils.normalize(newContainerMime);
        builder.cueReplacementBehavior = this.parserFactory.getCueReplacementBehavior(format);
        // The old sample MIME type leads the codecs string, with any existing codecs after one
        // space, e.g. "text/vtt" plus "wvtt" gives "text/vtt wvtt".
        builder.codecs = format.sampleMimeType + (codecs != null ? " ".concat(codecs) : "");
        // Long.MAX_VALUE is set on every rewritten format, whatever offset the input carried.
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        return new TrackFormat(builder);
    }
}
