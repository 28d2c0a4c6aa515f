/*
 * Track selection over the group and tracks passed to rp, with fixed hooks: m and n return 0, r
 * returns null, and g ignores every position and queue update.
 */
package unnamed;

import java.util.List;

public final class SingleTrackSelection extends rp {
    public SingleTrackSelection(int type, bj4 group, int[] tracks) {
        super(type, group, tracks);
    }

    @Override
    public final int m() {
        return 0;
    }

    @Override
    public final Object r() {
        return null;
    }

    @Override
    public final int n() {
        return 0;
    }

    @Override
    public final void g(long position, long bufferedDuration, long availableDuration, List queue, jf2[] iterators) {
    }
}
