package unnamed;

import androidx.media3.common.Tracks;

/** The player's current track groups (media3 Tracks), as the overlay lists them. */
public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY = new TrackGroupSet(Tracks.EMPTY);

    public final TrackGroupList groups = new TrackGroupList();

    public TrackGroupSet(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new TrackGroupInfo(group));
        }
    }
}
