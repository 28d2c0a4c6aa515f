/*
 * Lets a layout's measure policy compose content while it measures. layout remembers one Policy
 * per call site, refreshes its lambda and the call site's locals, and emits a layout node whose
 * measure policy is that Policy and whose modifier ends with a HostElement, through which the
 * Policy learns its node. Each measure runs the lambda with a fresh Scope; every subcompose call
 * records its slot id and goes to Policy.subcompose, which creates or reuses a Slot and answers
 * its node. After the lambda returns, slots not asked for are disposed and their nodes removed.
 * Both measure and subcompose use policy.node, so it must be set by then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * SubcomposeLayout: a layout node whose measure policy composes content while it measures. The
 * policy (a (SpacingScope, OffsetKey) lambda) is handed a scope whose subcompose(content, slotId)
 * composes content into a child node kept for that slot (its own composition, which sees the
 * composition locals of the layout's call site) and answers that child to measure; a slot not
 * asked for in a pass leaves the composition.
 */
public final class SubcomposeLayouts {
    private static final int GROUP_KEY = 0x53756263;

    private SubcomposeLayouts() {
    }

    public static void layout(Modifier modifier, ComposeLambda2 measurePolicy, Composer composer) {
        composer.startReplaceGroup(GROUP_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionEmpty.EMPTY) {
            remembered = new Policy();
            composer.updateRememberedValue(remembered);
        }
        Policy policy = (Policy) remembered;
        // A different lambda instance has the existing node measured again with it; on the first
        // composition there is no node yet, so nothing is invalidated.
        if (policy.measurePolicy != measurePolicy && policy.node != null) {
            policy.node.invalidateLayout();
        }
        policy.measurePolicy = measurePolicy;
        // Locals are refreshed on every composition but copied only into slots created afterwards;
        // slots already made keep the values they started with.
        policy.locals = composer.currentLocals().values;
        composer.startReusableNode();
        // A fresh insertion creates a layout node; otherwise the node already there is reused,
        // keeping its slot children.
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        // HostElement equals any other HostElement for the same Policy, so recompositions keep the
        // same modifier node instead of replacing it.
        composer.apply(modifier.then(new HostElement(policy)), NodeSetter.SET_MODIFIER);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /** One slot: its node (a child of the layout node) and the composition of its content. */
    static final class Slot {
        final UiNode node = new UiNode();
        GroupComposer composition;
        Object content;
    }

    static final class Policy implements MeasurePolicy {
        ComposeLambda2 measurePolicy;
        HashMap<Object, Object> locals;
        UiNode node;
        /**
         * Insertion order matches the order of slot nodes under the layout node, because new slots
         * are always appended at the end.
         */
        final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();

        @Override
        public MeasureResult measure(MeasureScope scope, List<Measurable> children, long constraints) {
            Scope subScope = new Scope(this, scope);
            // The lambda's result is held and returned only after unused slots are pruned below.
            MeasureResult result = (MeasureResult) measurePolicy.invoke(subScope, new OffsetKey(constraints));
            for (Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Object, Slot> entry = it.next();
                // A slot survives only if subcompose named it during this pass; with slots a and b
                // and only a asked for, b's composition is disposed and its node removed, leaving
                // one child.
                if (!subScope.used.contains(entry.getKey())) {
                    Slot slot = entry.getValue();
                    slot.composition.dispose();
                    node.removeAt(node.children.indexOf(slot.node), 1);
                    // Removing through the iterator avoids changing the map while it is being
                    // iterated.
                    it.remove();
                }
            }
            return result;
        }

        List<Measurable> subcompose(Object slotId, Object content) {
            Slot slot = slots.get(slotId);
            if (slot == null) {
                slot = new Slot();
                // A new slot node lays out its content with the default box policy and becomes the
                // layout node's last child.
                slot.node.setMeasurePolicy(BoxMeasurePolicy.DEFAULT);
                node.insertAt(node.children.size(), slot.node);
                slot.composition = new GroupComposer(new SlotApplier(slot.node), slot.node);
                // The child composition starts with a copy of the locals captured at the layout's
                // call site.
                slot.composition.root.locals.putAll(locals);
                slots.put(slotId, slot);
            }
            // Content is compared by identity: the same lambda instance skips recomposition, a new
            // instance replaces the slot's content.
            if (slot.content != content) {
                slot.content = content;
                ComposeLambda2 block = (ComposeLambda2) content;
                // The stored lambda is always invoked with changed flags 0, whatever flags
                // setContent passes.
                slot.composition.setContent((c, changed) -> block.invoke(c, 0));
            }
            // The one measurable answered is the slot's own node, whatever the content emits
            // beneath it.
            return Collections.singletonList(slot.node);
        }
    }

    /** The measure scope a subcompose layout's policy is given (see SpacingScope). */
    static final class Scope extends SpacingScope {
        final Policy policy;
        /**
         * Filled anew for each measure pass; a slot id named twice appears twice, which only
         * affects the contains check.
         */
        final ArrayList<Object> used = new ArrayList<>();

        Scope(Policy policy, MeasureScope scope) {
            super(scope.density, scope.fontScale, scope.rtl);
            this.policy = policy;
        }

        @Override
        public List<Measurable> subcompose(Object content, Object slotId) {
            // The parameters arrive as (content, slotId) and are handed on swapped, as
            // Policy.subcompose takes (slotId, content).
            used.add(slotId);
            return policy.subcompose(slotId, content);
        }
    }

    /** Puts the slot compositions' nodes under the slot's node; a change has the layout measured again. */
    static final class SlotApplier implements NodeApplier {
        final UiNode root;

        SlotApplier(UiNode root) {
            this.root = root;
        }

        @Override
        public Object createNode(Object factory) {
            return ((UiNodeFactory) factory).create();
        }

        /**
         * A null parent stands for the slot's node, the root of this slot's composition; remove
         * and move follow the same rule.
         */
        @Override
        public void insert(Object parent, int index, Object child) {
            ((UiNode) (parent == null ? root : parent)).insertAt(index, (UiNode) child);
        }

        @Override
        public void remove(Object parent, int index, int count) {
            ((UiNode) (parent == null ? root : parent)).removeAt(index, count);
        }

        @Override
        public void move(Object parent, int from, int to, int count) {
            ((UiNode) (parent == null ? root : parent)).move(from, to, count);
        }

        @Override
        public void update(Object node, Object setter, Object value) {
            ((NodeSetter) setter).set((UiNode) node, value);
        }

        @Override
        public void onEndChanges() {
            // Only the slot's root node is invalidated, once after each batch of changes, not each
            // changed node.
            root.invalidateLayout();
        }
    }

    /** Tells the policy which layout node it measures, when the node is attached. */
    static final class HostElement implements ModelSource {
        final Policy policy;

        HostElement(Policy policy) {
            this.policy = policy;
        }

        @Override
        public NodeBase createModel() {
            return new Host(policy);
        }

        /**
         * Runs when the element is set on an existing modifier node: the Host takes this Policy
         * and the Policy takes that Host's layout node.
         */
        @Override
        public void onModelSet(NodeBase node) {
            ((Host) node).policy = policy;
            policy.node = node.node;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HostElement && ((HostElement) other).policy == policy;
        }

        @Override
        public int hashCode() {
            // Hashes the Policy so that equal elements, which share one Policy instance, hash
            // alike.
            return policy.hashCode();
        }
    }

    static final class Host extends NodeBase {
        Policy policy;

        Host(Policy policy) {
            this.policy = policy;
        }

        @Override
        public void onAttach() {
            // Attaching records the layout node this modifier node sits on, which measure and
            // subcompose then use as the parent of slot nodes.
            policy.node = node;
        }
    }
}
