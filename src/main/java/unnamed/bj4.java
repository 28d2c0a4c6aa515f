package unnamed;

/** A track group (TrackGroupSpec) under the short name track selections keep. */
public final class bj4 extends TrackGroupSpec {
    public bj4(TrackFormat... formats) {
        super(formats);
    }
}
