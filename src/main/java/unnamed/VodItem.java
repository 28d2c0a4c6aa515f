package unnamed;

/**
 * A film of a source: id, source id, name, stream URL, group title, poster, rating, year and the
 * time it was added (epoch ms). {@code title}, {@code image}, {@code category} and {@code addedAt}
 * are the same values under the importer's names.
 */
public final class VodItem {
    public final String id;
    public final String sourceId;
    public final String name;
    public final String url;
    public final String group;
    public final String poster;
    public final Double rating;
    public final Integer year;
    public final Long added;

    public final String title;
    public final String image;
    public final String category;
    public final Long addedAt;
    /** The group title as the featured card's caption. */
    public final String caption;

    public VodItem(String id, String sourceId, String name, String url, String group, String poster, Double rating,
            Integer year, Long added) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.url = url;
        this.group = group;
        this.poster = poster;
        this.rating = rating;
        this.year = year;
        this.added = added;
        this.title = name;
        this.image = poster;
        this.category = group;
        this.addedAt = added;
        this.caption = group;
    }
}
