package unnamed;

import androidx.media3.common.TrackGroup;
import java.util.List;

/** A choice of tracks within one track group (media3 TrackSelectionOverride). */
public final class TrackOverrideRef {
    public final TrackGroup group;
    public final List<Integer> trackIndices;

    public TrackOverrideRef(TrackGroup group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
