package unnamed;

/** The index of a DASH representation held in one segment: that segment's whole byte range. */
public final class ge1 implements yg0 {
    public final ci3 uri;

    public ge1(ci3 uri) {
        this.uri = uri;
    }
}
