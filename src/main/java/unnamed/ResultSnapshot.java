/*
 * Read-only record of a result: a timestamp, a count and four lists. The constructor wraps each
 * list in an unmodifiable view rather than copying it, so later changes to a passed list still
 * show through, and a null list fails at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultSnapshot {
    public final long timestamp;
    public final int count;
    public final List warnings;
    public final List groups;
    public final List labels;
    public final List entries;

    public ResultSnapshot(long timestamp, int count, ArrayList entries, List labels, List groups, List warnings) {
        this.timestamp = timestamp;
        this.count = count;
        this.entries = Collections.unmodifiableList(entries);
        this.labels = Collections.unmodifiableList(labels);
        this.groups = Collections.unmodifiableList(groups);
        this.warnings = Collections.unmodifiableList(warnings);
    }
}
