package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the layout tree the composer builds: children, a measure policy that measures and
 * places them, and a modifier chain whose layout nodes wrap the measurement and whose draw nodes
 * wrap the drawing. Positions are relative to the parent's content; {@link #windowX}/{@link
 * #windowY} give host coordinates.
 */
public class UiNode extends wx1 implements Measurable, LayoutNode3 {
    /** The layout-node factory under the names some screens read it by (see UiNodeFactory). */
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.LAYOUT_NODE;
    public static final UiNodeFactory FACTORY = UiNodeFactory.LAYOUT_NODE;
    public static final Composition companion = Composition.INSTANCE;
    public static final Composition COMPANION = companion;

    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public MeasurePolicy measurePolicy = BoxMeasurePolicy.DEFAULT;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public final List<NodeBase> nodes = new ArrayList<>();
    /** The composition locals in force where the node was composed (the same map as M). */
    public Object locals;
    /** The node of each element of the chain (without delegates), in chain order. */
    private final List<NodeBase> elementNodes = new ArrayList<>();
    private final List<ModelSource> elements = new ArrayList<>();
    public final Coordinator inner = new Coordinator(this, null);
    public Coordinator outer = inner;
    /** The compound key hash of the node's place in the composition (saved state). */
    public int keyHash;
    /** Android View placed by this node (AndroidView interop), laid out at its bounds. */
    public android.view.View view;
    /** Whether the node is in a hosted tree (between attach and detach). */
    public boolean attached;

    public UiNode() {
    }

    // ----- tree -----

    public void insertAt(int index, UiNode child) {
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            UiNode child = children.remove(index);
            child.detach();
            child.parent = null;
        }
        invalidate();
    }

    public void move(int from, int to, int count) {
        List<UiNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = to > from ? to - count : to;
        children.addAll(dest, moved);
        invalidate();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** The parent (wx1's name for it). */
    @Override
    public wx1 u() {
        return parent;
    }

    void attach(BaseComposeView host) {
        owner = host;
        y = host;
        attached = true;
        attachState = 0;
        for (NodeBase n : nodes) {
            attachNode(n);
        }
        if (view != null) {
            host.addInteropView(view);
        }
        for (UiNode child : children) {
            child.attach(host);
        }
    }

    void detach() {
        for (UiNode child : children) {
            child.detach();
        }
        for (NodeBase n : nodes) {
            detachNode(n);
        }
        if (owner != null && view != null) {
            owner.removeInteropView(view);
        }
        owner = null;
        y = null;
        attached = false;
        attachState = -4;
    }

    private void attachNode(NodeBase n) {
        if (!n.attached) {
            n.attached = true;
            n.x = true;
            n.onAttach();
        }
    }

    private void detachNode(NodeBase n) {
        if (n.attached) {
            n.attached = false;
            n.x = false;
            n.onDetach();
            n.cancelScope();
            if (owner != null) {
                owner.focus.nodeDetached(n);
            }
        }
    }

    /** invalidate under the name AndroidView holders call. */
    public void refresh() { invalidate(); }

    /** Asks the host, if any, to measure, place and draw again. */
    public void invalidate() {
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            invalidate();
        }
    }

    /**
     * Sets the chain, keeping the node of each element whose class comes next in the old chain (in order, so an
     * element added or dropped before a clickable keeps its node and its focus).
     */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        List<ModelSource> next = new ArrayList<>();
        modifier.collect(next);
        List<NodeBase> kept = new ArrayList<>(next.size());
        int from = 0;
        for (int i = 0; i < next.size(); i++) {
            ModelSource element = next.get(i);
            NodeBase node;
            int match = from;
            while (match < elements.size() && elements.get(match).getClass() != element.getClass()) {
                match++;
            }
            if (match < elements.size()) {
                node = elementNodes.get(match);
                element.onModelSet(node);
                from = match + 1;
            } else {
                node = element.createModel();
                setOwnerNode(node);
            }
            kept.add(node);
        }
        elementNodes.clear();
        elementNodes.addAll(kept);
        kept = flatten(kept, new ArrayList<>());
        for (NodeBase old : nodes) {
            if (!kept.contains(old)) {
                detachNode(old);
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(kept);
        linkChain();
        rebuildCoordinators();
        if (owner != null) {
            for (NodeBase n : nodes) {
                attachNode(n);
            }
        }
        invalidate();
    }

    /** Links each node to the next one of the chain and sums up the kind bits from the end. */
    private void linkChain() {
        NodeBase next = null;
        int kinds = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            NodeBase n = nodes.get(i);
            n.parent = next;
            n.childMask = n instanceof FocusTargetNode ? NodeBase.FOCUS_TARGET : 0;
            kinds |= n.childMask;
            n.kindMask = kinds;
            n.p = next;
            n.m = n.childMask;
            n.n = kinds;
            n.aggregateMask = kinds;
            next = n;
        }
        Q.g = next;
        chain.head = nodes.isEmpty() ? null : nodes.get(0);
        chain.tail = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    @Override
    public ModifierSpec parentNode() {
        return parent;
    }

    /** local (x float bits high, y low) moved into the root's coordinates, through every placed layer up to the root. */
    @Override
    public long placementOffset(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32));
        float y = Float.intBitsToFloat((int) local);
        for (UiNode n = this; n != null; n = n.parent) {
            for (Coordinator c = n.inner; c != null; c = c.wrapper) {
                x += c.x;
                y += c.y;
            }
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private void setOwnerNode(NodeBase n) {
        n.node = this;
        for (NodeBase d : n.delegates) {
            setOwnerNode(d);
        }
    }

    /** Each node followed by its delegates, depth first. */
    private static List<NodeBase> flatten(List<NodeBase> in, List<NodeBase> out) {
        for (NodeBase n : in) {
            out.add(n);
            flatten(n.delegates, out);
        }
        return out;
    }

    private void rebuildCoordinators() {
        inner.nodes.clear();
        List<Coordinator> chain = new ArrayList<>();
        List<NodeBase> pending = new ArrayList<>();
        for (NodeBase n : nodes) {
            pending.add(n);
            if (n instanceof LayoutModifier) {
                Coordinator c = new Coordinator(this, (LayoutModifier) n);
                c.nodes.addAll(pending);
                pending.clear();
                chain.add(c);
            }
        }
        inner.nodes.addAll(pending);
        chain.add(inner);
        for (int i = 0; i < chain.size() - 1; i++) {
            chain.get(i).wrapped = chain.get(i + 1);
            chain.get(i + 1).wrapper = chain.get(i);
        }
        inner.wrapper = chain.size() > 1 ? chain.get(chain.size() - 2) : null;
        outer = chain.get(0);
        outer.wrapper = null;
    }

    // ----- measure and place -----

    public MeasureScope scope() {
        return owner != null ? owner.measureScope : BaseComposeView.DEFAULT_SCOPE;
    }

    @Override
    public LayoutNode measure(long constraints) {
        return outer.measure(constraints);
    }

    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataModifierNode) {
                data = ((ParentDataModifierNode) nodes.get(i)).modifyParentData(scope(), data);
            }
        }
        return data;
    }

    @Override public int minIntrinsicWidth(int height) { return outer.minIntrinsicWidth(height); }
    @Override public int maxIntrinsicWidth(int height) { return outer.maxIntrinsicWidth(height); }
    @Override public int minIntrinsicHeight(int width) { return outer.minIntrinsicHeight(width); }
    @Override public int maxIntrinsicHeight(int width) { return outer.maxIntrinsicHeight(width); }

    @SuppressWarnings("unchecked")
    List<Measurable> measurables() {
        return (List<Measurable>) (List<?>) children;
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** Left edge in host coordinates. */
    public int windowX() {
        return outer.windowX();
    }

    public int windowY() {
        return outer.windowY();
    }

    // ----- drawing -----

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(outer.x, outer.y);
        outer.draw(canvas);
        canvas.restore();
    }

    /**
     * One layer of a node's measurement: a layout modifier (or, innermost, the node's measure
     * policy) with the draw, focus and input nodes that come before it in the chain.
     */
    public static final class Coordinator extends LayoutNode implements Measurable {
        public final UiNode owner;
        public final LayoutModifier layout;
        public final List<NodeBase> nodes = new ArrayList<>();
        public Coordinator wrapped;
        public Coordinator wrapper;
        public int x;
        public int y;
        MeasureResult result;

        Coordinator(UiNode owner, LayoutModifier layout) {
            this.owner = owner;
            this.layout = layout;
        }

        @Override
        public LayoutNode measure(long constraints) {
            MeasureScope scope = owner.scope();
            result = layout != null ? layout.measure(scope, wrapped, constraints)
                    : owner.measurePolicy.measure(scope, owner.measurables(), constraints);
            width = Constraints.constrainWidth(constraints, result.getWidth());
            height = Constraints.constrainHeight(constraints, result.getHeight());
            for (NodeBase n : nodes) {
                if (n instanceof ScrollAnimatorHost) {
                    ((ScrollAnimatorHost) n).onScroll((long) width << 32 | height & 0xFFFFFFFFL);
                }
            }
            return this;
        }

        @Override
        public void placeAt(int x, int y) {
            this.x = x;
            this.y = y;
            if (result != null) {
                result.placeChildren(new PlacementScope(owner.scope().rtl, width));
            }
            if (layout == null && owner.view != null && owner.owner != null) {
                owner.owner.layoutInteropView(owner.view, windowX(), windowY(), width, height);
            }
            if (layout == null) {
                for (NodeBase n : owner.nodes) {
                    if (n instanceof PositionedElement.Node) {
                        ((PositionedElement.Node) n).onPositioned.a(new Config(owner));
                    }
                }
            }
        }

        @Override
        public Object getParentData() {
            return owner.getParentData();
        }

        private int intrinsic(int kind, int other) {
            MeasureScope scope = owner.scope();
            if (layout == null) {
                MeasurePolicy p = owner.measurePolicy;
                List<Measurable> c = owner.measurables();
                switch (kind) {
                    case Intrinsics.MIN_WIDTH: return p.minWidth(scope, c, other);
                    case Intrinsics.MAX_WIDTH: return p.maxWidth(scope, c, other);
                    case Intrinsics.MIN_HEIGHT: return p.minHeight(scope, c, other);
                    default: return p.maxHeight(scope, c, other);
                }
            }
            MeasurePolicy viaModifier = (s, children, c) -> layout.measure(s, children.get(0), c);
            return Intrinsics.measure(viaModifier, scope, java.util.Collections.singletonList(wrapped), kind, other);
        }

        @Override public int minIntrinsicWidth(int h) { return intrinsic(Intrinsics.MIN_WIDTH, h); }
        @Override public int maxIntrinsicWidth(int h) { return intrinsic(Intrinsics.MAX_WIDTH, h); }
        @Override public int minIntrinsicHeight(int w) { return intrinsic(Intrinsics.MIN_HEIGHT, w); }
        @Override public int maxIntrinsicHeight(int w) { return intrinsic(Intrinsics.MAX_HEIGHT, w); }

        public int windowX() {
            if (wrapper != null) {
                return wrapper.windowX() + x;
            }
            return owner.parent != null ? owner.parent.inner.windowX() + x : x;
        }

        public int windowY() {
            if (wrapper != null) {
                return wrapper.windowY() + y;
            }
            return owner.parent != null ? owner.parent.inner.windowY() + y : y;
        }

        void draw(Canvas canvas) {
            new ContentDrawScope(canvas, this, 0).drawContent();
        }

        /** Draws what this layer wraps: the next layer, or the node's children. */
        void drawWrapped(Canvas canvas) {
            if (wrapped != null) {
                canvas.save();
                canvas.translate(wrapped.x, wrapped.y);
                wrapped.draw(canvas);
                canvas.restore();
            } else {
                // An AndroidView node's view draws here, so that what is composed after it draws over it.
                if (owner.view != null && owner.owner != null) {
                    owner.owner.drawInteropView(canvas, owner.view);
                }
                for (UiNode child : owner.children) {
                    child.draw(canvas);
                }
            }
        }
    }

    // ----- invalidation as node callbacks name it

    public boolean isAttached() {
        return attached;
    }

    /** Measures (and so places and draws) the node again. */
    public void requestRemeasure(boolean force) {
        invalidate();
    }

    /** Places (and so draws) the node again. */
    public void requestRelayout(boolean force) {
        invalidate();
    }

    /** Places the node again ({@link #requestRelayout}) under the name layout-watching nodes call. */
    public void invalidateLayout() {
        requestRelayout(false);
    }

    /** Draws the node again. */
    public void invalidateLayer() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public static void requestRemeasureDefault(UiNode node, boolean force, int defaults) {
        node.requestRemeasure(force);
    }

    public static void requestRelayoutDefault(UiNode node, boolean force, int defaults) {
        node.requestRelayout(force);
    }

    /** Throws what a node callback threw (kotlin's rethrow through the node); it does not return. */
    public void rethrow(Throwable t) {
        UiNode.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
