package unnamed;

/** The "Off" row of the player's subtitle choices: tells the track panel's callback to show no subtitles. kind is the compiled variant. */
public final class TaggedAction implements Action {
    public final TrackSelectionCallback onSelect;
    public final byte kind;

    public TaggedAction(TrackSelectionCallback onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onSelect.select(null, -1);
        return UnitValue.INSTANCE;
    }
}
