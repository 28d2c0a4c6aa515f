package unnamed;

/** A series whose seasons and episodes a source can load. */
public interface SeriesRef {
}
