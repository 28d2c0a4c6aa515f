/*
 * Moves a slot buffer's cursors back to its start. It fails if an insert is in progress,
 * recomputes the marks, and then clears the group, slot and node counters.
 */
package unnamed;

public final class BufferResetStep extends BufferStep {

   public static final BufferResetStep DEFAULT = new BufferResetStep(0, 0, 3);

    @Override
    public final void reset(OperationArgs type, NodeApplier seq, SlotBuffer buffer, RememberTracker key, ErrorContext value) {
        if (buffer.insertCount != 0) {
            Internals.reportError("Cannot reset when inserting");
        }

        buffer.recalculateMarks();
        buffer.currentGroup = 0;
        // The group range stops short of the gap. For example, a capacity of 32 with a gap of 8
        // gives a group end of 24.
        buffer.currentGroupEnd = buffer.capacity() - buffer.groupGapLength;
        buffer.currentSlot = 0;
        buffer.currentSlotEnd = 0;
        buffer.nodeCount = 0;
    }

    public BufferResetStep(int ignorePendingInvalidations, int allowReorder, int batchInvalidations) {
        super(ignorePendingInvalidations, allowReorder, batchInvalidations);
    }

}
