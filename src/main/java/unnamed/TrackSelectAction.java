package unnamed;

/**
 * The click of one track row of the player's track panel (kind 0 audio, 1 subtitles): selects that
 * track of its group through the panel's callback.
 */
public final class TrackSelectAction implements Action {
    public final TrackSelectionCallback onSelect;
    public final TrackGroupInfo group;
    public final int track;
    public final byte kind;

    public TrackSelectAction(TrackSelectionCallback onSelect, TrackGroupInfo group, int track, byte kind) {
        this.onSelect = onSelect;
        this.group = group;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onSelect.select(group, track);
        return UnitValue.INSTANCE;
    }
}
