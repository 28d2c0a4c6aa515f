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
        this.permissions = null;
        this.reminderSet = false;
    }

    /** Permission prompts; set when the action sets a reminder, which notifies (may be null). */
    public final AuthViewModel permissions;
    /** Whether the programme's reminder is set, so the action cancels it. */
    public final boolean reminderSet;

    /**
     * The programme card's reminder button: cancels the reminder of programme on the entry's
     * channel when reminderSet, else sets it, first asking for the notification permission.
     */
    public ReminderAction(boolean reminderSet, AuthViewModel permissions, MainViewModel navigator, ChannelEntry entry, Programme programme) {
        this.enabled = false;
        this.navigator = navigator;
        this.item = new PairKey(entry.detail, programme);
        this.details = programme;
        this.permissions = permissions;
        this.reminderSet = reminderSet;
    }

    @Override
    public final Object get() {
        PlaybackSnapshot snapshot = item.snapshot;
        if (permissions != null && !reminderSet && android.os.Build.VERSION.SDK_INT >= 33) {
            permissions.requestPermission("android.permission.POST_NOTIFICATIONS");
        }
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
