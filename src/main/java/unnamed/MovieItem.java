package unnamed;

/** A film in a list of titles: the title it stands for; its list key is "fm-" or "m" and the title's id. */
public final class MovieItem {
    public final MediaMeta movie;

    public MovieItem(MediaMeta movie) {
        this.movie = movie;
    }
}
