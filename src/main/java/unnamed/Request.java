package unnamed;

import androidx.media3.common.Timeline;

/** A media timeline (media3 Timeline), as the playlist code names it. */
public abstract class Request extends Timeline {
    /** The index of the period with the given uid, or -1 (getIndexOfPeriod). */
    public int indexOfPeriod(Object uid) {
        return getIndexOfPeriod(uid);
    }

    /** The uid of the period at the given index (getUidOfPeriod). */
    public Object uidOfPeriod(int periodIndex) {
        return getUidOfPeriod(periodIndex);
    }
}
