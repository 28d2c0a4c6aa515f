/*
 * Holds fifteen track properties, filled either from a FormatBuilder or from a media3 Format, and
 * turns them back into a builder through buildUpon. TrackFormatBuilder extends FormatBuilder, so
 * the result of buildUpon can be edited and passed to the first constructor. That gives a changed
 * copy in which every field left alone keeps its value.
 */
package unnamed;

import androidx.media3.common.Format;

/** Description of a media track (media3 Format): codecs, sizes, audio parameters, language and label. */
public final class TrackFormat {
    public final String label;
    public final String language;
    public final String codecs;
    public final String sampleMimeType;
    public final String containerMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int cueReplacementBehavior;
    public final int selectionFlags;
    public final int roleFlags;
    public final long subsampleOffsetUs;

    /**
     * Each field is read straight from the builder, so whatever the builder holds for a field that
     * was never set ends up here as it is.
     */
    public TrackFormat(FormatBuilder builder) {
        this.label = builder.label;
        this.language = builder.language;
        this.codecs = builder.codecs;
        this.sampleMimeType = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.sampleRate = builder.sampleRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /** The app's view of a media3 format. */
    public TrackFormat(Format format) {
        // Values are taken as media3 stores them, with no checks or conversion, so its NO_VALUE
        // marker for an unknown number such as width or sampleRate passes through unchanged.
        this.label = format.label;
        this.language = format.language;
        this.codecs = format.codecs;
        this.sampleMimeType = format.sampleMimeType;
        this.containerMimeType = format.containerMimeType;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.sampleRate = format.sampleRate;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.cueReplacementBehavior = format.cueReplacementBehavior;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }

    /**
     * Every field goes into a new builder so a caller can change some of them and rebuild. This
     * list must name the same fields as the constructors, or a round trip loses a property without
     * any error.
     */
    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.label = label;
        builder.language = language;
        builder.codecs = codecs;
        builder.sampleMimeType = sampleMimeType;
        builder.containerMimeType = containerMimeType;
        builder.width = width;
        builder.height = height;
        builder.frameRate = frameRate;
        builder.sampleRate = sampleRate;
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        builder.cueReplacementBehavior = cueReplacementBehavior;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
