package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

/** One track group as the player offers it: the media group, its formats and which are selected (media3 Tracks.Group). */
public final class TrackGroupInfo {
    public final TrackGroup mediaGroup;
    public final TrackGroup group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupInfo(Tracks.Group info) {
        this.mediaGroup = info.getMediaTrackGroup();
        this.group = mediaGroup;
        this.length = info.length;
        this.selected = new boolean[length];
        for (int i = 0; i < length; i++) {
            selected[i] = info.isTrackSelected(i);
        }
    }

    public TrackFormat formatAt(int index) {
        return new TrackFormat(mediaGroup.getFormat(index));
    }

    public TrackFormat format(int index) {
        return formatAt(index);
    }
}
