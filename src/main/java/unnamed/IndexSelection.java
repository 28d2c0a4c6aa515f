/*
 * Pairs a TrackGroup with a checked, immutable list of indices into it; equality and hashing use
 * both.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ImmutableList;
import java.util.Collections;

public final class IndexSelection {
    static {
        Util.keyOf(0);
        Util.keyOf(1);
    }
    public final TrackGroup trackGroup;
    public final ImmutableList indexList;
    public IndexSelection(TrackGroup trackGroup, IndexList indices) {
        // Non-empty indices must all lie in [0, trackGroup.length). With length 3, [0, 2] passes,
        // while [3] or [-1] throws; an empty list skips the check.
        if(!indices.isEmpty() && (((Integer) Collections.min(indices)).intValue() < 0 || ((Integer) Collections.max(indices)).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        // ImmutableList.copyOf snapshots the indices, so later changes to the passed list are not
        // seen here.
        this.indexList = ImmutableList.copyOf(indices);
    }
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || obj.getClass() != IndexSelection.class) {
            return false;
        }
        IndexSelection indexSelection = (IndexSelection) obj;
        return this.trackGroup.equals(indexSelection.trackGroup) && this.indexList.equals(indexSelection.indexList);
    }
    @Override
    public final int hashCode() {
        return (this.indexList.hashCode() * 31) + this.trackGroup.hashCode();
    }
}
