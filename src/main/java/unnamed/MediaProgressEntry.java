package unnamed;

/** A film or series with how far it was watched (null when never started). */
public final class MediaProgressEntry extends MediaEntry {
    public final ProgressRange progress;

    public MediaProgressEntry(MediaMeta media, ProgressRange progress) {
        super(media);
        this.progress = progress;
    }
}
