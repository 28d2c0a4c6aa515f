package unnamed;

/** Holds the format a sample stream read (media3 FormatHolder). */
public final class FormatHolder {
    public TrackFormat format;
}
