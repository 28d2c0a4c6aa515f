package unnamed;

/** A source that can load a series' seasons and episodes. */
public interface SeriesProvider {
    SeriesDetails load(SeriesEntry series);
}
