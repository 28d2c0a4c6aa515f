package unnamed;

import androidx.media3.common.TrackGroup;

/** A group of tracks offered to track selection (a media3 TrackGroup); formats in the app's view. */
public class TrackGroupData {
    public final TrackGroup group;

    public TrackGroupData(TrackGroup group) {
        this.group = group;
    }

    public TrackFormat getFormat(int index) {
        return new TrackFormat(group.getFormat(index));
    }
}
