package unnamed;

/**
 * The multi-view's channel pick (kind 4): the chosen channel snapshot goes into the slot being
 * picked, the picker closes and that slot takes the focus.
 */
public final class ChannelAssignLambda implements ComposeFunction {
    public final Object coroutineScope;
    public final StateCell pickerSlot;
    public final SnapshotList slots;
    public final Integer slot;
    public final MainViewModel viewModel;
    public final StateCell focusedSlot;
    public final byte kind;

    public ChannelAssignLambda(Object coroutineScope, StateCell pickerSlot, SnapshotList slots, Integer slot, MainViewModel viewModel,
            StateCell focusedSlot, byte kind) {
        this.coroutineScope = coroutineScope;
        this.pickerSlot = pickerSlot;
        this.slots = slots;
        this.slot = slot;
        this.viewModel = viewModel;
        this.focusedSlot = focusedSlot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object snapshot) {
        slots.set(slot, (PlaybackSnapshot) snapshot);
        pickerSlot.setValue(null);
        focusedSlot.setValue(slot);
        return UnitValue.INSTANCE;
    }
}
