package unnamed;

/** A row that shows a film or series: the title it stands for (MediaProgressEntry is one). */
public abstract class MediaEntry {
    public final MediaMeta media;

    protected MediaEntry(MediaMeta media) {
        this.media = media;
    }
}
