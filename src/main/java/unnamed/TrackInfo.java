package unnamed;

/** A track as a track filter is asked about it; the filters here read nothing from it. */
public interface TrackInfo {
}
