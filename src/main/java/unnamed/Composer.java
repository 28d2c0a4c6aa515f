package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * The composer: runs composable code against a tree of groups (SlotGroup) that keeps, across
 * compositions, each group's remembered slots, its child groups, its node and its restart scope.
 *
 * <p>Groups: a started group matches the next unvisited child of the same key (and data key); a
 * match further on is moved into place with its nodes; no match inserts a new group, and while
 * inside a new group {@code inserting} is true. Children and slots a group no longer visits are
 * dropped when it ends: their nodes leave the node tree and their RememberCallbacks are forgotten.
 * end…(true) ends a node group, end…(false) any other group.
 *
 * <p>Nodes: the composer keeps nodes generically and reaches them through a {@link NodeApplier}:
 * createNode(factory) asks the applier for a node and inserts it at its place in the nearest
 * enclosing node; apply(value, setter) hands a setter and value to the current node.
 *
 * <p>Recomposition: a state read inside a restart group is recorded on that group's scope (a
 * SourceBuffer); writing the state invalidates the scope, and on the next frame (Choreographer on
 * the main looper) each invalid scope's restart block is run again at its place in the tree,
 * outermost first, with its remembered values kept. Composer, Scope3, UiComposer and
 * GroupComposer are the callers' names for this class; GroupComposer is the one made.
 */
public class Composer extends FrameCallbackHost {
    /** The composer whose composition is running on this (main) thread, for state read tracking. */
    static Composer current;
    static final ArrayList<Object> readObservers = new ArrayList<>();

    /** The empty-slot value as some screens name it. */
    public static final CompositionEmpty EMPTY = CompositionEmpty.EMPTY;

    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    static final int REUSABLE_KEY = 207;

    public boolean inserting;
    /** inserting and the compound key hash under the short names the sc1 screens read (kept equal to them). */
    public boolean S;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundHash;
    public long compositionKey;
    public long groupKeyHash;
    public long keyHash;

    public final NodeApplier applier;
    public final SlotGroup root;
    /** Nodes the current group has put in so far. */
    public int nodeCount;
    /** The composer's read position as compiled code reads it (see SlotReader). */
    public final SlotReader reader = new SlotReader(this);
    /** The change list compiled code writes to; here changes are applied as they are made (see ComposerState). */
    public final ComposerState changes = new ComposerState(this);
    /** This composer never reuses a group's nodes for other content, so it is never reusing. */
    public boolean reusing;
    public int reusingGroup = -1;

    private static final class Frame {
        final SlotGroup group;
        final boolean inserting;
        int childIndex;
        int slotIndex;
        boolean skipped;
        boolean forced;
        boolean readPending;
        /** A restart group's reads from its last run, recorded again when it skips this time. */
        ArrayList<Object> reads;
        HashMap<Object, Object> locals;
        LocalValueMap localMap;

        Frame(SlotGroup group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final LinkedHashSet<SourceBuffer> invalid = new LinkedHashSet<>();
    /** The scopes waiting to recompose, as compiled code names them. */
    public final LinkedHashSet<SourceBuffer> invalidations = invalid;
    /** Values remembered in this pass, not yet told (see FocusRequestAction, the Remember operation). */
    private final RememberTracker remembering = new RememberTracker();
    private final ArrayList<RememberCallbacks> forgetting = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private boolean frameScheduled;
    private Handler mainHandler;
    private final Choreographer.FrameCallback frameCallback = frameTimeNanos -> {
        frameScheduled = false;
        recompose();
    };

    public Composer(NodeApplier applier, Object rootNode) {
        this.applier = applier;
        this.root = new SlotGroup(0, null, true);
        this.root.node = rootNode;
        this.root.locals = new HashMap<>();
    }

    /** Composes content ((composer, changed) lambda) into the root, as the first composition or again. */
    public final void setContent(ComposeLambda2 content) {
        Composer previous = current;
        current = this;
        try {
            Frame f = new Frame(root, false);
            f.locals = root.locals;
            frames.add(f);
            updateKeys(0);
            start(100, null, false);
            content.invoke(this, 0);
            end();
            endFrame(frames.remove(frames.size() - 1));
        } finally {
            current = previous;
        }
        applyChanges();
    }

    /** Leaves the composition: every group is dropped, its nodes removed and its values forgotten. */
    public final void dispose() {
        int count = 0;
        for (SlotGroup child : root.children) {
            count += child.nodes;
            removeGroup(child);
        }
        if (count > 0) {
            applier.remove(root.node, 0, count);
        }
        root.children.clear();
        root.nodes = 0;
        invalid.clear();
        applyChanges();
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void updateKeys(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        compoundHash = hash;
        compositionKey = hash;
        groupKeyHash = hash;
        keyHash = hash;
        T = hash;
    }

    private SlotGroup start(int key, Object dataKey, boolean isNode) {
        Frame f = top();
        SlotGroup parent = f.group;
        SlotGroup g = null;
        if (!f.inserting) {
            for (int i = f.childIndex; i < parent.children.size(); i++) {
                SlotGroup c = parent.children.get(i);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.childIndex) {
                        if (c.nodes > 0) {
                            SlotGroup[] at = new SlotGroup[1];
                            int from = nodeOffset(parent, i, at);
                            int to = nodeOffset(parent, f.childIndex, at);
                            applier.move(at[0].node, from, to, c.nodes);
                        }
                        parent.children.remove(i);
                        parent.children.add(f.childIndex, c);
                    }
                    break;
                }
            }
        }
        boolean inserted = g == null;
        if (inserted) {
            g = new SlotGroup(key, dataKey, isNode);
            g.parent = parent;
            parent.children.add(f.childIndex, g);
        }
        f.childIndex++;
        Frame nf = new Frame(g, f.inserting || inserted);
        nf.locals = f.locals;
        nf.localMap = f.localMap;
        g.locals = f.locals;
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        g.keyHash = hash;
        frames.add(nf);
        inserting = nf.inserting;
        S = inserting;
        updateKeys(hash);
        nodeCount = 0;
        moved();
        return g;
    }

    /** Nodes before child position pos of g, counted in the nearest enclosing node (put in at[0]). */
    private static int nodeOffset(SlotGroup g, int pos, SlotGroup[] at) {
        int offset = 0;
        for (int i = 0; i < pos; i++) {
            offset += g.children.get(i).nodes;
        }
        while (!g.isNode) {
            SlotGroup p = g.parent;
            int index = p.children.indexOf(g);
            for (int i = 0; i < index; i++) {
                offset += p.children.get(i).nodes;
            }
            g = p;
        }
        at[0] = g;
        return offset;
    }

    private void end() {
        endFrame(frames.remove(frames.size() - 1));
        Frame f = top();
        inserting = f.inserting;
        S = inserting;
        updateKeys(f.group.keyHash);
        int n = 0;
        for (int i = 0; i < f.childIndex; i++) {
            n += f.group.children.get(i).nodes;
        }
        nodeCount = n;
        moved();
    }

    /** Keeps SlotReader at the current group: its depth, next child position and child count. */
    private void moved() {
        Frame f = top();
        reader.parent = frames.size() - 1;
        reader.currentGroup = f.childIndex;
        reader.currentEnd = f.group.children.size();
    }

    /** Drops the children of the current group not visited yet: their nodes leave, their values are forgotten. */
    final void removeRemaining() {
        Frame f = top();
        if (f.skipped) {
            return;
        }
        f.skipped = true;
        ArrayList<SlotGroup> children = f.group.children;
        int count = 0;
        for (int i = f.childIndex; i < children.size(); i++) {
            count += children.get(i).nodes;
        }
        if (count > 0) {
            SlotGroup[] at = new SlotGroup[1];
            int offset = nodeOffset(f.group, f.childIndex, at);
            applier.remove(at[0].node, offset, count);
        }
        while (children.size() > f.childIndex) {
            removeGroup(children.remove(children.size() - 1));
        }
        moved();
    }

    /** Drops the waiting scopes of the current group's children at positions start (inclusive) to end. */
    final void removeInvalidations(int start, int end) {
        ArrayList<SlotGroup> children = top().group.children;
        invalid.removeIf(scope -> {
            int index = children.indexOf((SlotGroup) scope.callback);
            return index >= start && index < end;
        });
    }

    private void endFrame(Frame f) {
        SlotGroup g = f.group;
        if (!f.skipped) {
            ArrayList<SlotGroup> children = g.children;
            if (f.childIndex < children.size()) {
                int count = 0;
                for (int i = f.childIndex; i < children.size(); i++) {
                    count += children.get(i).nodes;
                }
                if (count > 0) {
                    SlotGroup[] at = new SlotGroup[1];
                    int offset = nodeOffset(g, f.childIndex, at);
                    applier.remove(at[0].node, offset, count);
                }
                while (children.size() > f.childIndex) {
                    removeGroup(children.remove(children.size() - 1));
                }
            }
            while (g.slots.size() > f.slotIndex) {
                forget(g.slots.remove(g.slots.size() - 1));
            }
        }
        if (!g.isNode) {
            int n = 0;
            for (SlotGroup c : g.children) {
                n += c.nodes;
            }
            g.nodes = n;
        } else if (g != root) {
            g.nodes = 1;
        }
    }

    private void removeGroup(SlotGroup g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            removeGroup(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            invalid.remove(g.scope);
            clearReads(g.scope);
            g.scope.release();
        }
        g.removed = true;
    }

    /** A slot's RememberCallbacks stored by remember (not by a comparison such as changed): forgotten with its slot. */
    private static final class Remembered {
        final RememberCallbacks value;

        Remembered(RememberCallbacks value) {
            this.value = value;
        }
    }

    private void forget(Object value) {
        if (value instanceof Remembered) {
            RememberCallbacks callbacks = ((Remembered) value).value;
            if (!remembering.untrack(callbacks)) {
                forgetting.add(callbacks);
            }
        }
    }

    public final void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public final void startGroup(int key) {
        start(key, null, false);
    }

    public final void beginGroup(int key) {
        start(key, null, false);
    }

    /** A group matched by key and by a data key (movable content, keyed items). */
    public final void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    /** A group keyed by a value (content shown while a flag holds): another value starts a new group. */
    public final void startGroupWithKey(Object dataKey) {
        start(REUSABLE_KEY, dataKey, false);
    }

    public final void endGroup(boolean node) {
        end();
    }

    public final void end(boolean node) {
        end();
    }

    public final void endReplaceGroup(boolean node) {
        end();
    }

    public final void endReplaceGroup() {
        end();
    }

    public final void endReplaceableGroup(boolean node) {
        end();
    }

    public final void endSegment(boolean node) {
        end();
    }

    public final void endNode(boolean node) {
        end();
    }

    public final void endNode() {
        end();
    }

    public final void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public final void beginDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public final void endDefaults() {
        end();
    }

    // ---- restart groups and skipping

    public final void startRestartGroup(int key) {
        SlotGroup g = start(key, null, false);
        Frame f = top();
        if (g.scope == null) {
            g.scope = new SourceBuffer(new SourceOwner(this));
            g.scope.callback = g;
            ((ScopeUpdater) g.scope).owner = g.scope.owner;
        }
        f.forced = invalid.remove(g.scope);
        if (g.scope.owner != null) {
            f.reads = new ArrayList<>(g.scope.owner.sink);
        }
        clearReads(g.scope);
    }

    public final SourceBuffer endRestartGroup() {
        SourceBuffer scope = top().group.scope;
        end();
        return scope;
    }

    public final SourceBuffer endRestart() {
        return endRestartGroup();
    }

    /** The restart scope of the innermost restart group being composed. */
    public final SourceBuffer currentRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            SourceBuffer scope = frames.get(i).group.scope;
            if (scope != null) {
                return scope;
            }
        }
        return null;
    }

    /** False while inserting or while the innermost restart scope must recompose. */
    public final boolean getSkipping() {
        if (inserting) {
            return false;
        }
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame f = frames.get(i);
            if (f.group.scope != null) {
                return !f.forced;
            }
        }
        return false;
    }

    /**
     * The changed flags a restart passes on (updateChangedFlags): per parameter, "different" turns to
     * "same" (the parameters are those of the last run), "static" and "uncertain" stay.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36DB6DB6) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** Whether a composable body runs: forced (bit 0 of changed), parameters changed, or not skipping. */
    public final boolean shouldExecute(int force, boolean parametersChanged) {
        return force != 0 || parametersChanged || !getSkipping();
    }

    public final boolean shouldCompose(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRender(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** shouldExecute as some callers name it (true: the body runs). */
    public final boolean shouldSkip(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean skipping() {
        return getSkipping();
    }

    /** Whether default parameter values must be computed again (not when the group may skip). */
    public final boolean defaultsInvalid() {
        return !getSkipping();
    }

    public final boolean getDefaultsInvalid() {
        return defaultsInvalid();
    }

    /** Keeps the rest of the current group as it is: its children, slots and nodes stay. */
    public final void skipToGroupEnd() {
        Frame f = top();
        if (f.reads != null) {
            // A skipped scope still reads what it read when it last ran (as Compose keeps its observations).
            for (Object state : f.reads) {
                f.group.scope.owner.sink.add(state);
                if (state instanceof MutableState) {
                    ((MutableState) state).readers.add(f.group.scope);
                } else if (state instanceof DerivedState) {
                    ((DerivedState) state).readers.add(f.group.scope);
                }
            }
            f.reads = null;
        }
        f.skipped = true;
        f.childIndex = f.group.children.size();
        f.slotIndex = f.group.slots.size();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    // ---- slots

    /** The next slot of the current group, or EMPTY when there is none yet. */
    public final Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting || f.slotIndex >= slots.size()) {
            if (f.slotIndex >= slots.size()) {
                slots.add(CompositionEmpty.EMPTY);
            } else {
                slots.set(f.slotIndex, CompositionEmpty.EMPTY);
            }
            f.slotIndex++;
            f.readPending = true;
            return CompositionEmpty.EMPTY;
        }
        f.readPending = true;
        Object value = slots.get(f.slotIndex++);
        return value instanceof Remembered ? ((Remembered) value).value : value;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    /**
     * Stores value in the slot rememberedValue just read; a RememberCallbacks value is remembered.
     * While inserting, compiled code may store without reading first (inserting || …): the value
     * then takes a new slot.
     */
    public final void updateRememberedValue(Object value) {
        Object old = store(value instanceof RememberCallbacks ? new Remembered((RememberCallbacks) value) : value);
        if ((old instanceof Remembered ? ((Remembered) old).value : old) != value) {
            forget(old);
            if (value instanceof RememberCallbacks) {
                OperationArgs args = new OperationArgs(new TrackedValue((RememberCallbacks) value));
                FocusRequestAction.DEFAULT.resolve(args, applier, null, remembering, null);
            }
        }
    }

    /** Stores value in the slot rememberedValue just read (see updateRememberedValue) and answers the one it replaces. */
    private Object store(Object value) {
        Frame f = top();
        if (f.inserting && !f.readPending) {
            rememberedValue();
        }
        f.readPending = false;
        return f.group.slots.set(f.slotIndex - 1, value);
    }

    /** Stores a value that a comparison (changed, set) keeps: it is not remembered, nor forgotten with its slot. */
    private void storeCompared(Object value) {
        Object old = store(value);
        if (old != value) {
            forget(old);
        }
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == CompositionEmpty.EMPTY || !Objects.equals(old, value)) {
            storeCompared(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean changedOf(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    /** Like changed, but compares by identity. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            storeCompared(value);
            return true;
        }
        return false;
    }

    // ---- nodes

    public final void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    public final void startNode() {
        start(NODE_KEY, null, true);
    }

    public final void beginNode() {
        start(NODE_KEY, null, true);
    }

    /** useNode under the name the rail components call after beginNode when not inserting. */
    public final void reuseNode() {
    }

    /** Makes the node of the node group just started and puts it at its place in the node tree. */
    public final void createNode(Object factory) {
        SlotGroup g = top().group;
        Object node = applier.createNode(factory);
        g.node = node;
        SlotGroup parent = g.parent;
        SlotGroup[] at = new SlotGroup[1];
        int offset = nodeOffset(parent, parent.children.indexOf(g), at);
        applier.insert(at[0].node, offset, node);
    }

    /** Keeps the node already in the node group just started. */
    public final void useNode() {
    }

    /** Applies setter with value to the node of the innermost node group. */
    public final void apply(Object value, Object setter) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            SlotGroup g = frames.get(i).group;
            if (g.isNode) {
                applier.update(g.node, setter, value);
                return;
            }
        }
    }

    /**
     * Sets a property of the current node (Updater.set): applies setter with value when inserting or
     * when value differs from the one the node group remembers for it.
     */
    public final void set(Object value, Object setter) {
        Object old = rememberedValue();
        if (inserting || !Objects.equals(old, value)) {
            storeCompared(value);
            apply(value, setter);
        }
    }

    /**
     * The step compiled code runs after setting a node's key hash (the original applies a check that
     * the node is live): the innermost group must be a node group holding its node.
     */
    public final void reconcileNode() {
        SlotGroup g = top().group;
        if (!g.isNode || g.node == null) {
            throw new IllegalStateException("No node to update");
        }
    }

    // ---- composition locals

    public final LocalValueMap currentCompositionLocalMap() {
        Frame f = top();
        if (f.localMap == null || f.localMap.values != f.locals) {
            f.localMap = new LocalValueMap(f.locals);
        }
        return f.localMap;
    }

    public final LocalValueMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalValueMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final LocalValueMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    /** The value of key provided by an enclosing group, else key's default (see CompositionLocal). */
    public final Object consume(Object key) {
        HashMap<Object, Object> locals = top().locals;
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        return key instanceof CompositionLocal ? ((CompositionLocal) key).defaultValue() : null;
    }

    public final Object currentValue(Object key) {
        return consume(key);
    }

    public final Object readLocal(Object key) {
        return consume(key);
    }

    /** Starts a group whose content sees key bound to value; endProviders closes it. */
    public final void startProvider(Object key, Object value) {
        HashMap<Object, Object> locals = new HashMap<>(top().locals);
        locals.put(key, value);
        startProviderGroup(locals);
    }

    /**
     * Composes content (a (composer, changed) lambda) with the local of each ProvidedValue bound to
     * its value (CompositionLocalProvider).
     */
    public final void provide(Object[] values, Object content, int changed) {
        HashMap<Object, Object> locals = new HashMap<>(top().locals);
        for (Object v : values) {
            locals.put(((ProvidedValue) v).local, ((ProvidedValue) v).value);
        }
        startProviderGroup(locals);
        ((kotlin.jvm.functions.Function2) content).invoke(this, (changed >> 3) & 14);
        endProvider();
    }

    private void startProviderGroup(HashMap<Object, Object> locals) {
        SlotGroup g = start(PROVIDER_KEY, null, false);
        Frame f = top();
        HashMap<Object, Object> old = g.slots.isEmpty() ? null : (HashMap<Object, Object>) g.slots.get(0);
        if (old != null && old.equals(locals)) {
            locals = old;
        }
        if (g.slots.isEmpty()) {
            g.slots.add(locals);
        } else {
            g.slots.set(0, locals);
        }
        f.slotIndex = 1;
        f.locals = locals;
        g.locals = locals;
    }

    public final void endProvider() {
        end();
    }

    // ---- state reads, invalidation and recomposition

    /** Records that state was read: by the thread's snapshot's read observer, and by the innermost derived state being computed, else by the current scope. */
    static void recordRead(Object state, java.util.Set<Object> readers) {
        SnapshotKernel.notifyRead(state);
        if (!readObservers.isEmpty()) {
            readers.add(readObservers.get(readObservers.size() - 1));
            return;
        }
        Composer composer = current;
        if (composer == null || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope != null && scope.owner != null) {
            scope.owner.sink.add(state);
            readers.add(scope);
        }
    }

    /** Tells the readers of a changed state: scopes are invalidated, derived states recompute. */
    static void notifyReaders(Object state, java.util.Set<Object> readers) {
        Object[] copy = readers.toArray();
        readers.clear();
        for (Object reader : copy) {
            if (reader instanceof SourceBuffer) {
                ((SourceBuffer) reader).dispatch(state);
            } else if (reader instanceof DerivedState) {
                ((DerivedState) reader).dependencyChanged();
            } else if (reader instanceof GroupState) {
                ((GroupState) reader).onChanged.run();
            }
        }
    }

    private void clearReads(SourceBuffer scope) {
        if (scope.owner == null) {
            return;
        }
        for (Object state : scope.owner.sink) {
            if (state instanceof MutableState) {
                ((MutableState) state).readers.remove(scope);
            } else if (state instanceof DerivedState) {
                ((DerivedState) state).readers.remove(scope);
            }
        }
        scope.owner.sink.clear();
    }

    final Outcome invalidate(SourceBuffer scope) {
        CallbackHandle anchor = scope.callback;
        if (anchor == null || !anchor.isActive()) {
            return Outcome.IGNORED;
        }
        invalid.add(scope);
        scheduleFrame();
        return Outcome.SCHEDULED;
    }

    private void scheduleFrame() {
        if (frameScheduled) {
            return;
        }
        frameScheduled = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(() -> Choreographer.getInstance().postFrameCallback(frameCallback));
        }
    }

    /** Runs the restart block of every invalid scope again, outermost first, then applies effects. */
    public final void recompose() {
        Composer previous = current;
        current = this;
        try {
            while (!invalid.isEmpty()) {
                SourceBuffer next = null;
                int best = Integer.MAX_VALUE;
                for (SourceBuffer scope : invalid) {
                    int depth = 0;
                    for (SlotGroup g = (SlotGroup) scope.callback; g != null; g = g.parent) {
                        depth++;
                    }
                    if (depth < best) {
                        best = depth;
                        next = scope;
                    }
                }
                SlotGroup g = (SlotGroup) next.callback;
                ComposeLambda2 block = restartBlock(next);
                if (g.removed || block == null) {
                    invalid.remove(next);
                    continue;
                }
                recomposeGroup(g, block);
            }
        } finally {
            current = previous;
        }
        applyChanges();
    }

    private void recomposeGroup(SlotGroup g, ComposeLambda2 block) {
        SlotGroup parent = g.parent;
        Frame f = new Frame(parent, false);
        f.childIndex = parent.children.indexOf(g);
        f.slotIndex = parent.slots.size();
        f.skipped = true;
        f.locals = g.locals;
        frames.add(f);
        inserting = false;
        S = false;
        updateKeys(parent.keyHash);
        int before = g.nodes;
        block.invoke(this, 1);
        frames.remove(frames.size() - 1);
        inserting = false;
        S = false;
        if (g.nodes != before) {
            for (SlotGroup p = parent; p != null && !p.isNode; p = p.parent) {
                int n = 0;
                for (SlotGroup c : p.children) {
                    n += c.nodes;
                }
                p.nodes = n;
            }
        }
    }

    /** The restart block set on a scope, under whichever field name its caller used. */
    static ComposeLambda2 restartBlock(SourceBuffer scope) {
        if (scope.listener != null) {
            return scope.listener;
        }
        if (((ScopeUpdater) scope).listener != null) {
            return ((ScopeUpdater) scope).listener;
        }
        if (scope.block != null) {
            return scope.block;
        }
        if (scope.updateBlock != null) {
            return scope.updateBlock;
        }
        return scope.updater;
    }

    private final ArrayList<kotlin.jvm.functions.Function0> frameEndCallbacks = new ArrayList<>();

    @Override
    public final kotlin.jvm.functions.Function0 scheduleFrameEndCallback(kotlin.jvm.functions.Function0 action) {
        frameEndCallbacks.add(action);
        scheduleFrame();
        return () -> frameEndCallbacks.remove(action);
    }

    private void applyChanges() {
        if (!forgetting.isEmpty()) {
            RememberCallbacks[] list = forgetting.toArray(new RememberCallbacks[0]);
            forgetting.clear();
            for (int i = list.length - 1; i >= 0; i--) {
                list[i].onFailure();
            }
        }
        if (!remembering.pending.isEmpty()) {
            TrackedValue[] list = remembering.pending.toArray(new TrackedValue[0]);
            remembering.pending.clear();
            remembering.tracked.clear();
            for (TrackedValue value : list) {
                value.wrapped.onComplete();
            }
        }
        if (!sideEffects.isEmpty()) {
            Runnable[] list = sideEffects.toArray(new Runnable[0]);
            sideEffects.clear();
            for (Runnable effect : list) {
                effect.run();
            }
        }
        applier.onEndChanges();
        if (!frameEndCallbacks.isEmpty()) {
            Object[] list = frameEndCallbacks.toArray();
            frameEndCallbacks.clear();
            for (Object action : list) {
                ((kotlin.jvm.functions.Function0) action).invoke();
            }
        }
    }

    // ---- saved state

    /** A rememberSaveable value, registered with its composition under its key while remembered. */
    static final class Saveable implements RememberCallbacks {
        final Composer composer;
        final String key;
        final Object value;
        final Object[] inputs;

        Saveable(Composer composer, String key, Object value, Object[] inputs) {
            this.composer = composer;
            this.key = key;
            this.value = value;
            this.inputs = inputs;
        }

        @Override
        public void onComplete() {
            composer.saveables.computeIfAbsent(key, k -> new ArrayList<>()).add(this);
        }

        @Override
        public void onFailure() {
            ArrayList<Saveable> list = composer.saveables.get(key);
            if (list != null) {
                list.remove(this);
            }
        }

        @Override
        public void onCancellation() {
            onFailure();
        }
    }

    final HashMap<String, ArrayList<Saveable>> saveables = new HashMap<>();
    final HashMap<String, ArrayList<Object>> restored = new HashMap<>();

    /** The value of every rememberSaveable now in the composition, by key (in call order for a shared key). */
    public final HashMap<String, ArrayList<Object>> performSave() {
        HashMap<String, ArrayList<Object>> saved = new HashMap<>();
        for (java.util.Map.Entry<String, ArrayList<Saveable>> e : saveables.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Saveable holder : e.getValue()) {
                values.add(holder.value);
            }
            if (!values.isEmpty()) {
                saved.put(e.getKey(), values);
            }
        }
        return saved;
    }

    /** Gives this composition the values an earlier one saved; each rememberSaveable takes its own once. */
    public final void restoreState(java.util.Map<String, ? extends java.util.List<Object>> saved) {
        for (java.util.Map.Entry<String, ? extends java.util.List<Object>> e : saved.entrySet()) {
            restored.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    /** Whether this composition still has scopes waiting for the next frame. */
    public final boolean hasInvalidations() {
        return !invalid.isEmpty();
    }
}
