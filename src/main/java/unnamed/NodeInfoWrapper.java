package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info as node providers hand it around. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
