package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * An owner's rect manager (Compose's RectManager): nodes register callbacks by layout node id in
 * {@link #rectStore}; a dispatch, posted to the main thread once marked dirty, gives each
 * callback its node's rect in the host's coordinates (an android.graphics.Rect) when the rect
 * changed since the last report or its entry in {@link #items} is marked pending.
 */
public final class RectTracker {
    public final RectStore rectStore = new RectStore();
    public final RectList items = new RectList();
    public boolean dirty;
    private boolean scheduled;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Where the node's entry starts in items. */
    public int indexOf(ModifierSpec node) {
        return items.indexOf(node.nodeId);
    }

    /** Posts a dispatch to the main thread, unless one is waiting. */
    public void scheduleDispatch() {
        if (!scheduled) {
            scheduled = true;
            main.post(this::dispatch);
        }
    }

    /** Reports the rects of the registered nodes that changed or are pending, when dirty. */
    public void dispatch() {
        scheduled = false;
        if (!dirty) {
            return;
        }
        dirty = false;
        for (RectRegistration first : new ArrayList<>(((RectMap) rectStore.registrations).values())) {
            UiNode node = first.node.node;
            if (node == null || !node.attached) {
                continue;
            }
            int x = node.windowX();
            int y = node.windowY();
            long topLeft = RectList.pack(x, y);
            long bottomRight = RectList.pack(x + node.getWidth(), y + node.getHeight());
            int i = indexOf(node);
            long[] d = (long[]) items.data;
            if (d[i] == topLeft && d[i + 1] == bottomRight && (d[i + 2] & RectList.PENDING) == 0) {
                continue;
            }
            d[i] = topLeft;
            d[i + 1] = bottomRight;
            d[i + 2] &= ~RectList.PENDING;
            Rect rect = new Rect(x, y, x + node.getWidth(), y + node.getHeight());
            for (RectRegistration r = first; r != null; r = r.next) {
                r.callback.invoke(rect);
            }
        }
    }
}
