package unnamed;

/** A film or series with how far it was watched (null when never started). */
public final class MediaProgressEntry {
    public final MediaMeta media;
    public final ProgressRange progress;

    public MediaProgressEntry(MediaMeta media, ProgressRange progress) {
        this.media = media;
        this.progress = progress;
    }
}
