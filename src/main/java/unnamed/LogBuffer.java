/*
 * Counts every reported parse issue while storing at most 100 ParseIssue records.
 */
package unnamed;

import java.util.ArrayList;

public final class LogBuffer {
    public int count;
    public final ArrayList entries;

    public LogBuffer() {
        this.entries = new ArrayList<>();
    }

    public void add(String reason, int size) {
        this.count++;
        ArrayList arrayList = this.entries;
        // only the first 100 entries are kept, the count keeps growing
        if (arrayList.size() < 100) {
            arrayList.add(new ParseIssue(reason, size));
        }
    }

    /**
     * Uses the given list as it is. Its existing entries count toward the cap of 100 but not
     * toward count, which starts at 0.
     */
    public LogBuffer(ArrayList list) {
        this.entries = list;
    }
}
