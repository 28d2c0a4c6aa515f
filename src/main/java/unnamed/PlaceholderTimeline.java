/*
 * Wraps a timeline and hides two uids: the given period uid is reported as PLACEHOLDER and the
 * given window uid as Window.SINGLE_WINDOW_UID. Lookups by PLACEHOLDER are turned back into the
 * real period uid.
 */
package unnamed;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import java.util.Objects;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final Object windowId;
    public final Object periodId;

    public PlaceholderTimeline(Request request, Object obj, Object obj2) {
        super(request);
        this.windowId = obj;
        this.periodId = obj2;
    }

    @Override
    public final int indexOfPeriod(Object obj) {
        // With a null periodId, PLACEHOLDER is passed on to the wrapped timeline unchanged.
        if (PLACEHOLDER == obj) {
            Object obj2 = this.periodId;
            if (obj2 != null) {
                obj = obj2;
            }
        }
        return this.timeline.indexOfPeriod(obj);
    }

    @Override
    public final Period getPeriod(int i, Period ph, boolean z) {
        this.timeline.getPeriod(i, ph, z);
        // The uid is swapped only when uids were requested, that is when z is true.
        if (Objects.equals(ph.uid, this.periodId) && z) {
            ph.uid = PLACEHOLDER;
        }
        return ph;
    }

    @Override
    public final Object uidOfPeriod(int i) {
        Object objUidOfPeriod = this.timeline.uidOfPeriod(i);
        if (!Objects.equals(objUidOfPeriod, this.periodId)) {
            return objUidOfPeriod;
        }
        return PLACEHOLDER;
    }

    @Override
    public final Window getWindow(int i, Window qh, long j) {
        this.timeline.getWindow(i, qh, j);
        if (Objects.equals(qh.uid, this.windowId)) {
            qh.uid = Window.SINGLE_WINDOW_UID;
        }
        return qh;
    }
}
