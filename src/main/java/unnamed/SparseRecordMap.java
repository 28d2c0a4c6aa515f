/*
 * Stores RecordEntry objects in a SparseArray by int key. getOrCreateEntry returns the stored
 * entry or creates, stores and returns one; entries must be set before the first call.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseRecordMap {
    public int count;
    public Set keys;
    public SparseArray entries;

    public final RecordEntry getOrCreateEntry(final int i) {
        SparseArray entries = this.entries;
        RecordEntry entry = (RecordEntry)entries.get(i);
        if (entry == null) {
            entry = new RecordEntry();
            entries.put(i, entry);
        }
        return entry;
    }
}
