package unnamed;

/** Several seekers over one stream; the seek map takes the point with the lowest position. */
public final class SeekerGroup {
    public final TrackSeeker[] seekers;

    public SeekerGroup(TrackSeeker... seekers) {
        this.seekers = seekers;
    }
}
