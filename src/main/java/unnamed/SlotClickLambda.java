package unnamed;

/** A click on one slot of the multiview: the slot takes the focus and is shown expanded. */
public final class SlotClickLambda implements ValueSupplier {
    public final int slot;
    public final MutableState focusedSlot;
    public final MutableState expandedSlot;

    public SlotClickLambda(int slot, MutableState focusedSlot, MutableState expandedSlot) {
        this.slot = slot;
        this.focusedSlot = focusedSlot;
        this.expandedSlot = expandedSlot;
    }

    @Override
    public Object get() {
        focusedSlot.setValue(slot);
        expandedSlot.setValue(slot);
        return UnitValue.INSTANCE;
    }
}
