package unnamed;

/** Mutable fields of a TrackFormat being built (media3 Format.Builder); -1 means not set. */
public class FormatBuilder {
    public String label;
    public String language;
    public String codecs;
    public String sampleMimeType;
    public String containerMimeType;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int sampleRate = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int cueReplacementBehavior;
    public int selectionFlags;
    public int roleFlags;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
