package unnamed;

import java.util.ArrayList;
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

    /**
     * The home's content as MainViewModel.loadHome gives it: its top rows become the hero's featured
     * items (a ResumeRow something to resume, from the start when it was started; a LiveRow its
     * channel with the programme on air; a film as it is), the favourites are the channels, each
     * channel as its ChannelDetail.
     */
    public static HomeContent of(ChannelsByCategory home) {
        List hero = new ArrayList();
        for (Object row : home.rows) {
            if (row instanceof ResumeRow) {
                HomeItem item = ((ResumeRow) row).item;
                hero.add(new FeaturedResume(new ResumeEntry(item.title, item.subtitle, item.artwork,
                        new WatchProgress(item.progress.position, item.progress.duration), item.progress.position > 0 ? Long.valueOf(0L) : null, item)));
            } else if (row instanceof LiveRow) {
                hero.add(new FeaturedLive(((LiveRow) row).row.detail()));
            } else {
                hero.add(row);
            }
        }
        return new HomeContent(hero, home.recent, details(home.favourites), home.eveningProgrammes, home.eveningTitle,
                details(home.recentChannels), home.movies, home.series);
    }

    /** The channels (PlaybackSnapshot) as the rails' cards take them. */
    private static List details(List snapshots) {
        List details = new ArrayList(snapshots.size());
        for (Object snapshot : snapshots) {
            details.add(((PlaybackSnapshot) snapshot).detail());
        }
        return details;
    }
}
