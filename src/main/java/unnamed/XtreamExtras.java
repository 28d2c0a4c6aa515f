package unnamed;

/**
 * What an Xtream source offers besides live channels: its films and series, each written into
 * a sink while the source's list is read (the count of those written comes back), and the
 * seasons and episodes of one series.
 */
public interface XtreamExtras extends ExtrasBundle, SeriesProvider {
    SeriesDetails loadSeriesDetails(SeriesEntry series);

    int getSeriesCount(ItemSink sink);

    int getVodCount(ItemSink sink);

    @Override
    default SeriesDetails load(SeriesEntry series) {
        return loadSeriesDetails(series);
    }
}
