package unnamed;

/** Decides whether a track is kept. */
public interface TrackFilter {
    boolean accepts(TrackInfo trackInfo);
}
