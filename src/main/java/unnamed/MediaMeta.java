package unnamed;

/** A film or series row of the VOD tables: ids, name, group, cover, rating, year and size. */
public final class MediaMeta {
    public final String id;
    public final String sourceId;
    public final String remoteId;
    public final String name;
    public final String groupTitle;
    public final String cover;
    public final Double rating;
    public final Integer year;
    public final Long size;

    public MediaMeta(String id, String sourceId, String remoteId, String name, String groupTitle, String cover,
            Double rating, Integer year, Long size) {
        this.id = id;
        this.sourceId = sourceId;
        this.remoteId = remoteId;
        this.name = name;
        this.groupTitle = groupTitle;
        this.cover = cover;
        this.rating = rating;
        this.year = year;
        this.size = size;
    }
}
