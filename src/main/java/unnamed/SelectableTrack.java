package unnamed;

/**
 * A track offered to one renderer in track selection (media3 DefaultTrackSelector.TrackInfo): the
 * renderer, the group and the format. Its selection eligibility (0 none, 1 fixed, 2 adaptive) goes
 * by two names, getScore and eligibility; a subclass overrides one of them.
 */
public abstract class SelectableTrack {
    public final int rendererIndex;
    public final TrackGroupData trackGroup;
    public final int trackIndex;
    public final TrackFormat format;

    public SelectableTrack(int rendererIndex, TrackGroupData trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public int getScore() {
        return eligibility();
    }

    public int eligibility() {
        return getScore();
    }

    /** Whether the two tracks may be switched between adaptively. */
    public boolean isCompatibleWith(SelectableTrack other) {
        return false;
    }
}
