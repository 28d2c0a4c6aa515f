package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The focus of one host: which focus target holds it, moving it with the D-pad to the nearest
 * target in the pressed direction (targets overlapping on the other axis first, up and down only when nearer than the
 * other's far edge, then by distance, the main axis weighing 13 times the other; inside the nearest enclosing focus
 * target, lazy list or scrolling container first; OK enters the focused target), key dispatch to the focused node and its ancestors,
 * and focus-change reports to onFocusChanged nodes.
 */
public final class FocusOwner extends FocusManager implements AndroidFocusOwner {
    public final BaseComposeView host;
    public FocusTargetNode focused;

    public FocusOwner(BaseComposeView host) {
        super(host.root);
        this.host = host;
    }

    @Override
    public FocusTargetNode findFocusedNode() {
        return focused;
    }

    public boolean focus(FocusTargetNode target) {
        if (target != focused) {
            focused = target;
            LazyLists.bringIntoView(target.node);
            report();
            host.invalidate();
        }
        return true;
    }

    public void clear() {
        focused = null;
        report();
    }

    void nodeDetached(NodeBase node) {
        if (node == focused) {
            focused = null;
            List<UiNode> enclosing = new ArrayList<>();
            for (UiNode n = node.node; n != null; n = n.parent) {
                enclosing.add(n);
            }
            host.post(() -> {
                // The focus goes to the nearest enclosing focus target still shown that takes keys itself (a player whose
                // controls hid under the focus), if any.
                for (int i = 0; i < enclosing.size() && focused == null; i++) {
                    FocusTargetNode target = keyTargetOf(enclosing.get(i));
                    if (target != null) {
                        focus(target);
                    }
                }
                report();
            });
        }
    }

    /** The node's focus target when the node is still in the tree and also handles keys; null otherwise. */
    private FocusTargetNode keyTargetOf(UiNode node) {
        for (UiNode n = node; n != host.root; n = n.parent) {
            if (n.parent == null || !n.parent.children.contains(n)) {
                return null;
            }
        }
        FocusTargetNode target = null;
        boolean keys = false;
        for (NodeBase n : node.nodes) {
            if (n instanceof FocusTargetNode && ((FocusTargetNode) n).canFocus && n.attached) {
                target = (FocusTargetNode) n;
            }
            keys |= n instanceof KeyInputNode;
        }
        return keys ? target : null;
    }

    /** All focusable targets of the tree, in tree order; while an Android view that takes keys shows, those drawn over it alone. */
    public List<FocusTargetNode> targets() {
        List<FocusTargetNode> out = new ArrayList<>();
        UiNode view = keyView(host.root);
        if (view == null) {
            collect(host.root, out);
        }
        for (UiNode n = view; n != null && n.parent != null; n = n.parent) {
            List<UiNode> siblings = n.parent.children;
            for (int i = siblings.indexOf(n) + 1; i < siblings.size(); i++) {
                collect(siblings.get(i), out);
            }
        }
        return out;
    }

    /**
     * The node of the last drawn Android view that takes keys (a focusable one: the film player's PlayerView with its
     * controller), if one shows: it has the keys that no composable drawn over it takes, and the page beneath has none.
     */
    static UiNode keyView(UiNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            UiNode found = keyView(node.children.get(i));
            if (found != null) {
                return found;
            }
        }
        return node.view != null && node.view.isFocusable() ? node : null;
    }

    private static void collect(UiNode node, List<FocusTargetNode> out) {
        for (NodeBase n : node.nodes) {
            if (n instanceof FocusTargetNode && ((FocusTargetNode) n).canFocus) {
                out.add((FocusTargetNode) n);
            }
        }
        for (UiNode child : node.children) {
            collect(child, out);
        }
    }

    /** The first focus target after {@code marker} in its node's chain, or below that node. */
    FocusTargetNode targetAfter(NodeBase marker) {
        UiNode node = marker.node;
        int index = node.nodes.indexOf(marker);
        for (int i = index + 1; i < node.nodes.size(); i++) {
            if (node.nodes.get(i) instanceof FocusTargetNode && ((FocusTargetNode) node.nodes.get(i)).canFocus) {
                return (FocusTargetNode) node.nodes.get(i);
            }
        }
        List<FocusTargetNode> below = new ArrayList<>();
        for (UiNode child : node.children) {
            collect(child, below);
        }
        return below.isEmpty() ? null : below.get(0);
    }

    /** Reports the focus state to every onFocusChanged node of the tree that sees a change. */
    public void report() {
        report(host.root);
    }

    private boolean report(UiNode node) {
        boolean below = false;
        for (UiNode child : node.children) {
            below |= report(child);
        }
        boolean after = below;
        for (int i = node.nodes.size() - 1; i >= 0; i--) {
            NodeBase n = node.nodes.get(i);
            if (n == focused) {
                after = true;
            }
            if (n instanceof FocusEventElement.Node && n.attached) {
                boolean self = focused != null && focused.node == node && node.nodes.indexOf(focused) > i;
                FocusState state = self && firstTargetAfter(node, i) == focused ? FocusState.ACTIVE
                        : after ? FocusState.ACTIVE_PARENT : FocusState.INACTIVE;
                ((FocusEventElement.Node) n).report(state);
            }
        }
        return after;
    }

    private static NodeBase firstTargetAfter(UiNode node, int index) {
        for (int i = index + 1; i < node.nodes.size(); i++) {
            if (node.nodes.get(i) instanceof FocusTargetNode) {
                return node.nodes.get(i);
            }
        }
        return null;
    }

    public static Rect bounds(NodeBase n) {
        UiNode.Coordinator layer = n.node.inner;
        for (UiNode.Coordinator c = n.node.outer; c != null; c = c.wrapped) {
            if (c.nodes.contains(n)) {
                layer = c;
                break;
            }
        }
        int x = layer.windowX();
        int y = layer.windowY();
        return new Rect(x, y, x + layer.width, y + layer.height);
    }

    @Override
    public boolean moveFocus(int direction, boolean force) {
        if (direction >= 3 && direction <= 6) {
            int[] keys = {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN};
            return move(keys[direction - 3]);
        }
        List<FocusTargetNode> all = targets();
        if (all.isEmpty() || (direction != 1 && direction != 2)) {
            return false;
        }
        int at = all.indexOf(focused);
        int next = at < 0 ? (direction == 1 ? 0 : all.size() - 1) : at + (direction == 1 ? 1 : -1);
        return next >= 0 && next < all.size() && focus(all.get(next));
    }

    /** Moves the focus by a D-pad key code; false when no target lies that way. */
    public boolean move(int keyCode) {
        List<FocusTargetNode> all = targets();
        if (all.isEmpty()) {
            return false;
        }
        if (focused == null || !all.contains(focused)) {
            return focus(all.get(0));
        }
        Rect from = bounds(focused);
        // As Compose searches: first the targets inside the nearest enclosing focus target (a panel over other
        // content keeps the D-pad), then each enclosing one further out, then the whole tree.
        for (UiNode group = focusGroup(focused.node.parent); ; group = focusGroup(group.parent)) {
            FocusTargetNode best = null;
            long bestScore = Long.MAX_VALUE;
            for (FocusTargetNode t : all) {
                if (t == focused || group != null && (t.node == group || !inside(t.node, group)) || hiddenInOtherList(t)
                        || inListNotThatWay(t, group, keyCode, from)) {
                    continue;
                }
                Rect to = bounds(t);
                long score = score(keyCode, from, to);
                if (beats(keyCode, from, to, score, best == null ? null : bounds(best), bestScore)) {
                    bestScore = score;
                    best = t;
                }
            }
            if (best != null) {
                return focus(best);
            }
            if (group == null) {
                return scrollTowards(keyCode);
            }
        }
    }

    /**
     * Whether the target lies outside its lazy list's viewport (a list composes one item past each edge) in a list that
     * does not hold the focus: as in Compose, only the focused list brings in its items past the edge.
     */
    private boolean hiddenInOtherList(FocusTargetNode t) {
        for (UiNode n = t.node.parent; n != null; n = n.parent) {
            if (n.measurePolicy instanceof LazyLists.Policy) {
                Rect list = new Rect(n.windowX(), n.windowY(), n.windowX() + n.getWidth(), n.windowY() + n.getHeight());
                return !Rect.intersects(list, bounds(t)) && !inside(focused.node, n);
            }
        }
        return false;
    }

    /**
     * Whether the target sits in a lazy list or scrolling container inside the searched group, other than the focused
     * one's, whose own bounds do not lie that way: Compose's search weighs such a group by its bounds before entering it.
     */
    private boolean inListNotThatWay(FocusTargetNode t, UiNode group, int keyCode, Rect from) {
        for (UiNode n = t.node.parent; n != null && n != group; n = n.parent) {
            if (focusGroup(n) == n && !inside(focused.node, n) && !hasTarget(n)
                    && score(keyCode, from, new Rect(n.windowX(), n.windowY(), n.windowX() + n.getWidth(), n.windowY() + n.getHeight())) == Long.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTarget(UiNode node) {
        for (NodeBase n : node.nodes) {
            if (n instanceof FocusTargetNode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing lies that way on screen: the nearest lazy list or scrolling container along that axis holding the focus
     * scrolls a third of its size that way when it can (a list's items past its edge are not composed yet), so the
     * next key finds them.
     */
    private boolean scrollTowards(int keyCode) {
        boolean vertical = keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean back = keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
        for (UiNode n = focused.node; n != null; n = n.parent) {
            for (NodeBase m : n.nodes) {
                // A scrolling column or row shows what it holds past its edge the same way (a title above the first control).
                if (m instanceof Scrolling.Node && ((Scrolling.Node) m).element.vertical == vertical) {
                    ScrollState state = ((Scrolling.Node) m).element.state;
                    if (back ? state.getValue() <= 0 : state.getValue() >= state.getMaxValue()) {
                        return false;
                    }
                    state.scrollBy((back ? -1 : 1) * (vertical ? n.getHeight() : n.getWidth()) / 3f);
                    return true;
                }
            }
            if (n.measurePolicy instanceof LazyLists.Policy && ((LazyLists.Policy) n.measurePolicy).vertical == vertical) {
                ListState state = ((LazyLists.Policy) n.measurePolicy).state;
                if (back ? !state.canScrollBackward() : !state.canScrollForward()) {
                    return false;
                }
                int step = (vertical ? n.getHeight() : n.getWidth()) / 3;
                state.scrollBy(back ? -step : step);
                return true;
            }
        }
        return false;
    }

    /**
     * The node itself or its nearest ancestor that holds a focus target, or is a lazy list or a scrolling container
     * (as Compose's scrollable holds a focus target of its own); null past the root.
     */
    private static UiNode focusGroup(UiNode node) {
        for (; node != null; node = node.parent) {
            if (node.measurePolicy instanceof LazyLists.Policy) {
                return node;
            }
            for (NodeBase n : node.nodes) {
                if (n instanceof FocusTargetNode || n instanceof Scrolling.Node) {
                    return node;
                }
            }
        }
        return null;
    }

    private static boolean inside(UiNode node, UiNode group) {
        for (; node != null; node = node.parent) {
            if (node == group) {
                return true;
            }
        }
        return false;
    }

    /** Lower is better; Long.MAX_VALUE when the target does not lie in the direction. */
    static long score(int keyCode, Rect from, Rect to) {
        long major;
        long minor;
        boolean inBeam;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (to.right >= from.right && to.right > from.left || to.left >= from.left) return Long.MAX_VALUE;
                major = Math.max(0, from.left - to.right);
                minor = Math.abs(to.centerY() - from.centerY());
                inBeam = to.bottom > from.top && to.top < from.bottom;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (to.left <= from.left && to.left < from.right || to.right <= from.right) return Long.MAX_VALUE;
                major = Math.max(0, to.left - from.right);
                minor = Math.abs(to.centerY() - from.centerY());
                inBeam = to.bottom > from.top && to.top < from.bottom;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (to.bottom >= from.bottom && to.bottom > from.top || to.top >= from.top) return Long.MAX_VALUE;
                major = Math.max(0, from.top - to.bottom);
                minor = Math.abs(to.centerX() - from.centerX());
                inBeam = to.right > from.left && to.left < from.right;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (to.top <= from.top && to.top < from.bottom || to.bottom <= from.bottom) return Long.MAX_VALUE;
                major = Math.max(0, to.top - from.bottom);
                minor = Math.abs(to.centerX() - from.centerX());
                inBeam = to.right > from.left && to.left < from.right;
                break;
            default:
                return Long.MAX_VALUE;
        }
        long distance = 13 * major * major + minor * minor;
        return inBeam ? distance : (1L << 40) + distance;
    }

    /**
     * Whether a target scored {@code score} beats the best so far: the lower score, except that up or down a target in the
     * beam beats one outside it past the focused one's edge only when nearer than that one's far edge (Compose's beamBeats).
     */
    static boolean beats(int keyCode, Rect from, Rect to, long score, Rect best, long bestScore) {
        long beam = 1L << 40;
        if (best == null || score == Long.MAX_VALUE || score >= beam == bestScore >= beam
                || keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return score < bestScore;
        }
        boolean up = keyCode == KeyEvent.KEYCODE_DPAD_UP;
        Rect in = score < beam ? to : best;
        Rect out = in == to ? best : to;
        boolean past = up ? from.top >= out.bottom : from.bottom <= out.top;
        long major = Math.max(0, up ? from.top - in.bottom : in.top - from.bottom);
        long farEdge = Math.max(1, up ? from.top - out.top : out.bottom - from.bottom);
        return !past || major < farEdge ? in == to : score % beam < bestScore % beam;
    }

    /**
     * Sends a key to the key nodes: previews from the root down to the focused node, then the
     * event from the focused node up. Unconsumed arrow presses move the focus.
     */
    public boolean dispatchKey(KeyEvent event) {
        List<UiNode> path = new ArrayList<>();
        boolean beneath = focused != null && keyView(host.root) != null && !targets().contains(focused);
        for (UiNode n = focused != null && !beneath ? focused.node : null; n != null; n = n.parent) {
            path.add(0, n);
        }
        for (UiNode n : path) {
            for (NodeBase m : new ArrayList<>(n.nodes)) {
                if (m instanceof KeyInputNode && ((KeyInputNode) m).onPreKeyEvent(event)) {
                    return true;
                }
            }
        }
        for (int p = path.size() - 1; p >= 0; p--) {
            List<NodeBase> nodes = new ArrayList<>(path.get(p).nodes);
            for (int i = nodes.size() - 1; i >= 0; i--) {
                if (nodes.get(i) instanceof KeyInputNode && ((KeyInputNode) nodes.get(i)).onKeyEvent(event)) {
                    return true;
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return move(event.getKeyCode());
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    return enter();
                default:
                    return false;
            }
        }
        return false;
    }

    /** Compose's Enter (OK left unused by the key handlers): into the focusable inside the focused target nearest its top-left. */
    private boolean enter() {
        if (focused == null) {
            return false;
        }
        Rect r = bounds(focused);
        Rect corner = new Rect(r.left, r.top, r.left, r.top);
        FocusTargetNode best = null;
        long bestScore = Long.MAX_VALUE;
        for (FocusTargetNode t : targets()) {
            if (t.node == focused.node || !inside(t.node, focused.node)) {
                continue;
            }
            long score = score(KeyEvent.KEYCODE_DPAD_DOWN, corner, bounds(t));
            if (score < bestScore) {
                bestScore = score;
                best = t;
            }
        }
        return best != null && focus(best);
    }
}
