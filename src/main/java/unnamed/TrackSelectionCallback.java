package unnamed;

/**
 * What the player's track panel calls when a row is chosen: an audio or subtitle track (a group
 * and a track index in it), or no group at all for "subtitles off".
 */
public interface TrackSelectionCallback {
    void select(TrackGroupInfo group, int track);
}
