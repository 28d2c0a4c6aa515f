package unnamed;

/**
 * A writer on a slot table (Slot) as the fixup operations call it: begin and commit open and close
 * an insert, record copies a group of another table in at the cursor, finish closes the writer
 * (normal false after a failure). SlotBuffer is the writer.
 */
public interface Tx {
    void begin();

    void commit();

    void finish(boolean normal);

    void record(Slot table, int index);
}
