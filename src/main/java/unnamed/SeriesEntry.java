package unnamed;

/** A series row of the VOD tables: ids, name, group, cover, plot, rating and year. */
public final class SeriesEntry implements SeriesRef {
    public final String id;
    public final String sourceId;
    public final String remoteId;
    public final String name;
    public final String groupTitle;
    public final String cover;
    public final String plot;
    public final Double rating;
    public final Integer year;

    public SeriesEntry(String id, String sourceId, String remoteId, String name, String groupTitle, String cover,
            String plot, Double rating, Integer year) {
        this.id = id;
        this.sourceId = sourceId;
        this.remoteId = remoteId;
        this.name = name;
        this.groupTitle = groupTitle;
        this.cover = cover;
        this.plot = plot;
        this.rating = rating;
        this.year = year;
    }
}
