package unnamed;

/** A long press on one slot of the multiview: opens the channel picker for that slot. */
public final class SlotLongPressLambda implements ValueSupplier {
    public final int slot;
    public final MutableState pickerSlot;

    public SlotLongPressLambda(int slot, MutableState pickerSlot) {
        this.slot = slot;
        this.pickerSlot = pickerSlot;
    }

    @Override
    public Object get() {
        pickerSlot.setValue(slot);
        return UnitValue.INSTANCE;
    }
}
