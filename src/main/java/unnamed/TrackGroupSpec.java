package unnamed;

import java.util.Arrays;

/** A group of tracks of the same content in different formats (media3 TrackGroup). */
public class TrackGroupSpec {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroupSpec(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroupSpec && Arrays.equals(formats, ((TrackGroupSpec) other).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
