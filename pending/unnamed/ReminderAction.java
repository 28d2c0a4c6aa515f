package unnamed;

public final class ReminderAction implements ValueSupplier {
    public final boolean enabled;
    public final MainViewModel navigator;
    public final PairKey item;
    public final Programme details;

    public ReminderAction(boolean enabled, MainViewModel navigator, PairKey item, Programme details) {
        this.enabled = enabled;
        this.navigator = navigator;
        this.item = item;
        this.details = details;
    }

    @Override
    public final Object get() {
        PlaybackSnapshot snapshot = item.snapshot;
        // When enabled, only the channel id is selected. Otherwise the snapshot and details are
        // opened together.
        if (enabled) {
            navigator.selectChannel(snapshot.state.id);
        } else {
            navigator.selectProgramme(snapshot, details);
        }
        return UnitResult.INSTANCE;
    }
}
