package unnamed;

import java.util.List;

/**
 * A series as its source details it: the series (with plot and cover as the source gives them)
 * and its episodes, sorted by season then episode number.
 */
public final class SeriesDetails {
    public final Object series;
    public final List episodes;

    public SeriesDetails(Object series, List episodes) {
        this.series = series;
        this.episodes = episodes;
    }
}
