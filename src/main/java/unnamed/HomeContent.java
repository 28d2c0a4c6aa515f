package unnamed;

import java.util.List;

/**
 * What the home screen shows, one list a row: the hero carousel, titles to resume, channels, the featured
 * items and titles, recently watched, and the latest films and series. A row is
 * shown only when its list is not empty. As ChannelGroups it hands the resume, channel and recently
 * watched rows to the rails.
 */
public final class HomeContent extends GraphicsParams {
    public final List heroItems;
    public final List resumeItems;
    public final List channels;
    public final List featuredItems;
    public final String featuredTitle;
    public final List recentlyWatched;
    public final List recentFilms;
    public final List recentSeries;

    public HomeContent(List heroItems, List resumeItems, List channels, List featuredItems, String featuredTitle,
            List recentlyWatched, List recentFilms, List recentSeries) {
        super(resumeItems, channels, recentlyWatched);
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
