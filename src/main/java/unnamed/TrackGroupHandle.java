package unnamed;

import androidx.media3.common.TrackGroup;

/** A track group, as the video track candidates name it. */
public final class TrackGroupHandle extends TrackGroupData {
    public TrackGroupHandle(TrackGroup group) {
        super(group);
    }
}
