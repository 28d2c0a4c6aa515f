package unnamed;

import java.util.List;

/**
 * What the home screen shows, one list a row: the hero carousel, titles to resume, channels, the featured
 * items and titles, recently watched, and the latest films and series. A row is
 * shown only when its list is not empty.
 */
public final class HomeContent {
    public final List heroItems;
    public final List resumeItems;
    public final List channels;
    public final List featuredItems;
    public final List featuredTitle;
    public final List recentlyWatched;
    public final List recentFilms;
    public final List recentSeries;

    public HomeContent(List heroItems, List resumeItems, List channels, List featuredItems, List featuredTitle,
            List recentlyWatched, List recentFilms, List recentSeries) {
        this.heroItems = heroItems;
        this.resumeItems = resumeItems;
        this.channels = channels;
        this.featuredItems = featuredItems;
        this.featuredTitle = featuredTitle;
        this.recentlyWatched = recentlyWatched;
        this.recentFilms = recentFilms;
        this.recentSeries = recentSeries;
    }
}
