package unnamed;

/** Builder of a TrackFormat, as format copies name it (see FormatBuilder). */
public final class TrackFormatBuilder extends FormatBuilder {
}
