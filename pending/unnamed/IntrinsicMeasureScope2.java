/*
 * Records ModifierSpecs under ScopeKeys and clears their measure or place dirty flags when a
 * measurement result changes. The map in barrierLookupDone links each ScopeKey to a ScopeSet of
 * weakly boxed ModifierSpecs and is filled by registerModifier. The queue in inorderBarrierMethod
 * holds keys with a state byte per entry. applyResult is the entry point: it compares a new result
 * with the stored placement, content and callback, then calls either resetAll or performMeasure,
 * which observes the measure block, routes queued keys to ScopeSets and clears flags through
 * resetNodes. Every hash walk reads control bytes eight per group.
 */
package unnamed;

import java.util.Map;

public abstract class IntrinsicMeasureScope2 extends s73 implements cp2, Expandable, df2 {
    /**
     * Passed as the key to the snapshot observer in performMeasure.
     */
    public static final ActionDispatcher OBSERVE_KEY = new ActionDispatcher((byte) 20);
    public static final ActionDispatcher SECOND_KEY = new ActionDispatcher((byte) 21);
    /**
     * Keys in sink, a parallel float per key in bufferPool and a state byte per key in blockPool;
     * only the first maxSize entries are live. performMeasure creates it on first use.
     */
    public so inorderBarrierMethod;
    /**
     * Maps each ScopeKey to a ScopeSet of WeakBoxes over ModifierSpecs. registerModifier creates
     * it on first use, and resetAll empties it.
     */
    public vr2 barrierLookupDone;
    /**
     * Created on first use by getIntrinsicsCache; applyResult reads its dirty flag, cached offset
     * and cached size.
     */
    public IntrinsicCache dateFormatC;
    /**
     * Placement last measured by applyResult; a different placement instance triggers
     * performMeasure.
     */
    public ComposeFunction dateFormatD;
    /**
     * Content and on-placed callback last seen together with dateFormatF; when either one changes,
     * applyResult resets everything instead of measuring.
     */
    public ComposeLambda2 dateFormatE;
    public ComposeFunction dateFormatF;
    /**
     * Created once by applyResult and reused; later calls only swap its result.
     */
    public MeasureBlock dateFormatG;
    public vr2 zeroRect;
    public boolean emptyConfig;
    /**
     * Caches keyed by ScopeKey; in applyResult their dirty entries decide which keys' sets get
     * reset.
     */
    public vr2 lockSentinel;
    public boolean OwnerCallback;
    /**
     * While true, applyResult ignores every result.
     */
    public boolean altHeaderBytes;
    public final DensityDelegate reorderBarrierMethod = new DensityDelegate(this, (byte) 0);

    /**
     * Invalidates through the host's owner when the child's modifier differs from its parent's or
     * the child has no parent. Otherwise it goes through the view host's invalidation scope and
     * does nothing if either is absent. The view host must be a ComposeViewHost, or the cast
     * fails.
     */
    public static void invalidateNode(PlaybackController child) {
        PlaybackController parent = child.parent;
        ModifierSpec modifier = child.modifier;
        if (!Collections2.safeEquals(parent != null ? parent.modifier : null, modifier)) {
            modifier.node.host.owner.invalidate();
        } else {
            ViewHost viewHost = modifier.node.host.getViewHost();
            if (viewHost != null) {
                InvalidationScope scope = ((ComposeViewHost) viewHost).invalidationScope;
                if (scope != null) {
                    scope.invalidate();
                }
            }
        }
    }

    /**
     * Reports the modifier's isValid result; calling it throws if getModifierSpec returns null.
     */
    @Override
    public boolean isMeasurePending() {
        return getModifierSpec().isValid();
    }

    /**
     * Creates the cache on the first call and returns the same instance afterwards, so callers can
     * read its fields right away.
     */
    public final IntrinsicCache getIntrinsicsCache() {
        IntrinsicCache cache = this.dateFormatC;
        if (cache == null) {
            cache = new IntrinsicCache(this);
            this.dateFormatC = cache;
        }
        return cache;
    }

    /**
     * Clears one dirty flag on every ModifierSpec still held in the set: the measure flag when
     * isLookahead is true, the place flag otherwise. Boxes whose referent is gone are skipped, and
     * the set itself is left unchanged.
     */
    public final void resetNodes(ScopeSet set) {
        Object[] keys = set.keys;
        long[] control = set.control;
        int last = control.length - 2;

        // Visits every occupied slot, eight control bytes per group.
        if (last >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                // A control byte below 128 marks a filled slot. The mask moves each byte's
                // inverted low bit onto its high bit, so the result equals all 0x80 only when
                // every byte has its high bit set and its low bit clear; such a group holds no
                // filled slot and is skipped.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last: when group
                    // equals last, ~0 is -1, and its top bit shifted down is 1. With control
                    // length 4, last is 2, so groups 0 and 1 read 8 slots and group 2 reads 7.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & bits) < 128L) {
                            // The slot index is group times eight plus slot, so group 2, slot 3
                            // reads index 19.
                            ModifierSpec modifier = (ModifierSpec) ((WeakBox) keys[(group << 3) + slot]).get();
                            if (modifier != null) {
                                if (isLookahead()) {
                                    modifier.setMeasureDirty(false);
                                } else {
                                    modifier.setPlaceDirty(false);
                                }
                            }
                        }
                        // Moves the next control byte into the low eight bits tested above.
                        bits >>= 8;
                    }
                    // A count below 8 means the last group has just been scanned.
                    if (count != 8) {
                        return;
                    }
                }
                if (group == last) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Empties the queue, nulling keys, setting floats to NaN and states to 0, and then sets
     * maxSize to 0. Afterwards it clears the flags of every ScopeSet in the map and clears the
     * map; without a map it stops after the queue.
     */
    public final void resetAll() {
        so queue = inorderBarrierMethod;
        if (queue != null) {
            int size = queue.maxSize;
            for (int i = 0; i < size; i++) {
                ((ScopeKey[]) queue.sink)[i] = null;
                ((float[]) queue.bufferPool)[i] = Float.NaN;
                ((byte[]) queue.blockPool)[i] = 0;
            }
            queue.maxSize = 0;
        }
        vr2 map = barrierLookupDone;
        if (map == null) return;
        Object[] values = map.values;
        long[] control = map.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & bits) < 128L) {
                            // Values in this map are ScopeSets, so each one is passed whole to
                            // resetNodes before the map is cleared.
                            resetNodes((ScopeSet) values[(group << 3) + slot]);
                        }
                        bits >>= 8;
                    }
                    if (count != 8) break;
                }
                if (group == last) break;
                group++;
            }
        }
        map.clear();
    }

    @Override
    public final cf2 P(int width, int height, Map map2, ComposeFunction function2, ComposeFunction function3) {
        // Masking off the low 24 bits catches both negative values and values above 16777215:
        // width 16777216 leaves bit 24 set, and -1 leaves every high bit set, so either one
        // reaches yp1.b.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            yp1.b("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new MeasureResultImpl(width, height, map2, function2, function3, this);
    }

    @Override
    public final int intrinsicWidth(y6 measurable) {
        if (isAttached()) {
            int measured = measureChildIntrinsic(measurable);
            if (measured != Integer.MIN_VALUE) {
                boolean isForwarding = measurable instanceof ForwardingAdapter;
                long packed = this.dateFormatB;
                // With packed set to (5L << 32) | 7 and a measured value of 10, a
                // ForwardingAdapter gets 15 and any other measurable gets 17.
                return measured + (int) (isForwarding ? packed >> 32 : packed & 0xFFFFFFFFL);
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final void setLayoutDirty(boolean value) {
        IntrinsicMeasureScope2 parent = getParent();
        LayoutState noState = null;
        ModifierSpec parentModifier = parent != null ? parent.getModifierSpec() : null;
        if (Collections2.safeEquals(parentModifier, getModifierSpec())) {
            emptyConfig = value;
        } else {
            if ((parentModifier != null ? parentModifier.node.layoutState : noState) != LayoutState.LayingOut) {
                if ((parentModifier != null ? parentModifier.node.layoutState : noState) != LayoutState.LookaheadLayingOut) {
                    return;
                }
            }
            this.emptyConfig = value;
        }
    }

    /**
     * Makes three passes. The first drops boxes whose ModifierSpec is gone or no longer valid, the
     * second removes keys whose set is now empty, and the third adds a new WeakBox for the
     * modifier under the key, creating the map and the key's set as needed. The first two passes
     * run on every call, over every registered set.
     */
    public final void registerModifier(ModifierSpec modifier, ScopeKey key) {
        vr2 map = barrierLookupDone;
        if (map != null) {
            Object[] values = map.values;
            long[] control = map.control;
            int last = control.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long bits = control[group];
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((bits & 0xffL) < 128L) {
                                ScopeSet set = (ScopeSet) values[(group << 3) + slot];
                                Object[] keys = set.keys;
                                long[] setControl = set.control;
                                int setLast = setControl.length - 2;
                                if (setLast >= 0) {
                                    int setGroup = 0;
                                    while (true) {
                                        long setBits = setControl[setGroup];
                                        if ((~setBits << 7 & setBits & 0x8080808080808080L) != -9187201950435737472L) {
                                            int setCount = 8 - (~(setGroup - setLast) >>> 31);
                                            for (int setSlot = 0; setSlot < setCount; setSlot++) {
                                                if ((setBits & 0xffL) < 128L) {
                                                    int index = (setGroup << 3) + setSlot;
                                                    ModifierSpec entry = (ModifierSpec) ((WeakBox) keys[index]).get();
                                                    if (entry == null || !entry.isValid()) {
                                                        // setBits is a local copy taken before this loop, so
                                                        // removing an entry here doesn't stop the remaining
                                                        // slots of the group from being visited.
                                                        set.removeAt(index);
                                                    }
                                                }
                                                setBits >>= 8;
                                            }
                                            if (setCount != 8) break;
                                        }
                                        if (setGroup == setLast) break;
                                        setGroup++;
                                    }
                                }
                            }
                            bits >>= 8;
                        }
                        if (count != 8) break;
                    }
                    if (group == last) break;
                    group++;
                }
            }
        }
        vr2 map2 = barrierLookupDone;
        if (map2 != null) {
            long[] control = map2.control;
            int last = control.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long bits = control[group];
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((bits & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObj = map2.keys[index];
                                ScopeSet set = (ScopeSet) map2.values[index];
                                ScopeKey entryKey = (ScopeKey) keyObj;
                                // Runs after the pruning pass, so a set that pruning emptied loses
                                // its key here.
                                if (set.isEmpty()) {
                                    map2.removeAt(index);
                                }
                            }
                            bits >>= 8;
                        }
                        if (count != 8) break;
                    }
                    if (group == last) break;
                    group++;
                }
            }
        }
        vr2 map3 = this.barrierLookupDone;
        if (map3 == null) {
            map3 = new vr2();
            this.barrierLookupDone = map3;
        }
        // A missing key gets a new ScopeSet, stored in the map before the box is added so later
        // calls find the same set.
        Object obj = map3.get(key);
        if (obj == null) {
            obj = new ScopeSet();
            map3.put(key, obj);
        }
        ((ScopeSet) obj).add(new WeakBox(modifier));
    }

    /**
     * Observes the block under OBSERVE_KEY when the modifier has a session with a snapshot
     * observer, then scans the queue. Keys in state 3 go into the queue's currentBlock set, and
     * keys in other nonzero states add their registered boxes to pendingBlocks. After compacting
     * the queue, it resets the sets found for each current key and the flags of each pending box,
     * then empties both sets. The offset and size reach only the MeasureRequest.
     */
    public final void performMeasure(MeasureBlock block, long offset, long size) {
        vr2 scopeMap = this.barrierLookupDone;
        so queue = this.inorderBarrierMethod;
        if (queue == null) {
            queue = new so();
            this.inorderBarrierMethod = queue;
        }
        InputSessionScope session = getModifierSpec().session;
        if (session != null) {
            SnapshotObserver snapshotObserver = ((ComposeOwner) session).getSnapshotObserver();
            if (snapshotObserver != null) {
                MeasureRequest request = new MeasureRequest(this, offset, size, block);

                snapshotObserver.observer.observe(block, OBSERVE_KEY, request);
            }
        }
        // Read once here and reused for the pending boxes below.
        boolean lookahead = isLookahead();
        ScopeSet pendingSet = (ScopeSet) queue.pendingBlocks;
        ScopeSet currentSet = (ScopeSet) queue.currentBlock;

        int size0 = queue.maxSize;
        for (int i = 0; i < size0; i++) {
            byte state = ((byte[]) queue.blockPool)[i];
            // State 0 entries contribute nothing. States other than 0 and 3 need the map, because
            // they merge in the key's registered boxes rather than the key.
            if (state == 3) {
                ScopeKey key = ((ScopeKey[]) queue.sink)[i];
                // getClass throws NullPointerException on a null key before it can be added.
                key.getClass();
                currentSet.add(key);
            } else if (state != 0 && scopeMap != null) {
                ScopeKey key = ((ScopeKey[]) queue.sink)[i];
                key.getClass();
                ScopeSet set = (ScopeSet) scopeMap.find(key);
                if (set != null) {
                    pendingSet.addAll(set);
                }
            }
        }

        // Drops entries already in state 2, compacting the rest, and marks all as state 2.
        int size1 = queue.maxSize;
        // For states [2,1,2,3] over keys [A,B,C,D], B moves to slot 0 and D to slot 1, removed
        // ends at 2, slots 2 and 3 are nulled, and maxSize drops from 4 to 2.
        int removed = 0;
        for (int index = 0; index < size1; index++) {
            byte[] states = (byte[]) queue.blockPool;
            if (states[index] == 2) {
                removed++;
            } else if (removed > 0) {
                ScopeKey[] sinkKeys = (ScopeKey[]) queue.sink;
                sinkKeys[index - removed] = sinkKeys[index];
                float[] sinkValues = (float[]) queue.bufferPool;
                sinkValues[index - removed] = sinkValues[index];
            }
            // Every entry ends in state 2, so the next call's compaction drops it unless its state
            // changes first.
            states[index] = 2;
        }
        int size2 = queue.maxSize;
        // Only key slots past the new size are nulled; float slots keep their old values.
        for (int index = size2 - removed; index < size2; index++) {
            ((ScopeKey[]) queue.sink)[index] = null;
        }
        queue.maxSize -= removed;

        IntrinsicMeasureScope2 parent = getParent();
        Object[] keys = currentSet.keys;
        long[] control = currentSet.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (group << 3) + slot;
                            ScopeKey key = (ScopeKey) keys[index];
                            IntrinsicMeasureScope2 target;
                            // The lookup starts at the parent, or at this scope when it is the
                            // root. Flags are cleared through target, so target's isLookahead
                            // decides which flag is cleared.
                            if (parent == null) {
                                target = this;
                            } else {
                                target = parent;
                            }
                            // Walks up to the nearest scope whose queue still holds this key.
                            IntrinsicMeasureScope2 ancestor = target;
                            while (true) {
                                so ancestorQueue = ancestor.inorderBarrierMethod;
                                if (ancestorQueue != null && rh.e0((ScopeKey[]) ancestorQueue.sink, key)) {
                                    break;
                                }
                                IntrinsicMeasureScope2 next = ancestor.getParent();
                                if (next == null) {
                                    break;
                                }
                                ancestor = next;
                            }
                            // If the walk reaches the root without a match, the root's map is
                            // still checked.
                            vr2 ancestorMap = ancestor.barrierLookupDone;
                            ScopeSet set;
                            if (ancestorMap != null) {
                                set = (ScopeSet) ancestorMap.find(key);
                            } else {
                                set = null;
                            }
                            if (set != null) {
                                target.resetNodes(set);
                            }
                        }
                        bits >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) break;
                group++;
            }
        }
        // Emptied so the next call's state-3 keys start from an empty set.
        currentSet.clear();

        Object[] pendingKeys = pendingSet.keys;
        long[] control1 = pendingSet.control;
        int last1 = control1.length - 2;
        if (last1 >= 0) {
            int group1 = 0;
            while (true) {
                long bits1 = control1[group1];
                if ((~bits1 << 7 & bits1 & 0x8080808080808080L) != -9187201950435737472L) {
                    int count1 = 8 - (~(group1 - last1) >>> 31);
                    for (int slot1 = 0; slot1 < count1; slot1++) {
                        if ((bits1 & 0xffL) < 128L) {
                            // pendingBlocks holds boxes merged from registered sets, so each one
                            // is unwrapped the same way as in resetNodes.
                            ModifierSpec modifier = (ModifierSpec) ((WeakBox) pendingKeys[(group1 << 3) + slot1]).get();
                            if (modifier != null) {
                                if (lookahead) {
                                    modifier.setMeasureDirty(false);
                                } else {
                                    modifier.setPlaceDirty(false);
                                }
                            }
                        }
                        bits1 >>= 8;
                    }
                    if (count1 != 8) break;
                }
                if (group1 == last1) break;
                group1++;
            }
        }
        pendingSet.clear();
    }

    @Override
    public boolean isLookahead() {
        return false;
    }

    /**
     * With content, it either resets everything when the content or callback changed, or, when
     * both match, checks the caches in lockSentinel against the lookahead scope. Without content,
     * a null placement clears all stored state. Otherwise it runs performMeasure when the
     * placement changed, or when the intrinsics cache is dirty and its offset or size differs from
     * the scope's.
     */
    public final void applyResult(cf2 result) {
        if (!this.altHeaderBytes) {
            ComposeFunction placement = result.getPlacement();
            ComposeLambda2 content = result.getContent();
            ComposeFunction function3 = result.getOnPlaced();
            long cachedSize = 0L;
            if (content != null) {
                // The comparison is by reference, so a new but equal lambda instance still counts
                // as a change and takes the resetAll path.
                if (content != dateFormatE || function3 != dateFormatF) {
                    dateFormatE = content;
                    dateFormatF = function3;
                    resetAll();
                    return;
                }
                // Only the last dirty cache found is kept, and its offset and size decide whether
                // the caches are walked again below.
                vr2 caches = this.lockSentinel;
                IntrinsicCache dirtyCache;
                if (caches != null) {
                    Object[] values = caches.values;
                    long[] control = caches.control;
                    int last = control.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        dirtyCache = null;
                        while (true) {
                            long bits = control[group];
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((bits & 0xffL) < 128L) {
                                        IntrinsicCache entryCache = (IntrinsicCache) values[(group << 3) + slot];
                                        if (entryCache.dirty) {
                                            dirtyCache = entryCache;
                                        }
                                    }
                                    bits >>= 8;
                                }
                                if (count != 8) break;
                            }
                            if (group == last) break;
                            group++;
                        }
                    } else {
                        dirtyCache = null;
                    }
                } else {
                    dirtyCache = null;
                }
                if (dirtyCache != null) {
                    EditorSession scope = getLookaheadScope();
                    long offset = JsonExtensions.toPacked(scope.getSizeAt(0L));
                    long measuredSize = scope.getConstraints();
                    // If the chosen dirty cache still matches the scope's offset and size, nothing
                    // more happens and the other caches keep their dirty flags.
                    if (!nr1.a(offset, dirtyCache.cachedOffset) || !LongKey.equalsPacked(measuredSize, dirtyCache.cachedSize)) {
                        vr2 cacheMap = this.lockSentinel;
                        if (cacheMap != null) {
                            Object[] keysArr = cacheMap.keys;
                            Object[] values = cacheMap.values;
                            long[] control = cacheMap.control;
                            int last = control.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long bits = control[group];
                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((bits & 0xffL) < 128L) {
                                                int index = (group << 3) + slot;
                                                Object keyObj = keysArr[index];
                                                IntrinsicCache entryCache = (IntrinsicCache) values[index];
                                                ScopeKey key = (ScopeKey) keyObj;
                                                int changed;
                                                // Caches that aren't dirty never count as changed,
                                                // but they still receive the new size and offset and
                                                // stay clean.
                                                if (!entryCache.dirty) {
                                                    changed = 0;
                                                } else if (!LongKey.equalsPacked(entryCache.cachedSize, measuredSize) || !nr1.a(entryCache.cachedOffset, offset)) {
                                                    changed = 1;
                                                } else {
                                                    changed = 0;
                                                }
                                                entryCache.cachedSize = measuredSize;
                                                entryCache.cachedOffset = offset;
                                                entryCache.dirty = false;
                                                // A changed key is removed from the queue, and its
                                                // registered set is reset and emptied, so those
                                                // modifiers must call registerModifier again to be
                                                // tracked.
                                                if (changed != 0) {
                                                    so queue = this.inorderBarrierMethod;
                                                    if (queue != null) {
                                                        queue.remove(key);
                                                    }
                                                    vr2 map = this.barrierLookupDone;
                                                    ScopeSet set = null;
                                                    if (map != null) {
                                                        set = (ScopeSet) map.get(key);
                                                    }
                                                    if (set != null) {
                                                        resetNodes(set);
                                                        set.clear();
                                                    }
                                                }
                                            }
                                            bits >>= 8;
                                        }
                                        // Once the last group has been scanned, this return ends
                                        // the whole method.
                                        if (count != 8) {
                                            return;
                                        }
                                    }
                                    if (group == last) {
                                        return;
                                    }
                                    group++;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Passed to performMeasure unchanged, together with size 0, when only the placement
            // changed.
            long offset = 9223372034707292159L;
            // A null placement drops every stored callback and marks the cache clean, with its
            // offset set to the same constant used above.
            if (placement == null) {
                resetAll();
                this.dateFormatD = null;
                this.dateFormatE = null;
                this.dateFormatF = null;
                IntrinsicCache cache = this.dateFormatC;
                if (cache != null) {
                    cache.dirty = false;
                }
                if (cache != null) {
                    cache.cachedOffset = 9223372034707292159L;
                    return;
                }
                return;
            }
            this.dateFormatE = null;
            this.dateFormatF = null;
            int isChanged;
            // Compared by reference, so the first non-null placement after construction or a reset
            // always counts as changed.
            if (this.dateFormatD != placement) {
                isChanged = 1;
            } else {
                isChanged = 0;
            }
            // getIntrinsicsCache creates the cache when it is absent, so this check never sees
            // null.
            if (isChanged == 0 && getIntrinsicsCache().dirty) {
                EditorSession scope = getLookaheadScope();
                offset = JsonExtensions.toPacked(scope.getSizeAt(0L));
                cachedSize = scope.getConstraints();
                if (!nr1.a(offset, getIntrinsicsCache().cachedOffset) || !LongKey.equalsPacked(cachedSize, getIntrinsicsCache().cachedSize)) {
                    isChanged = 1;
                } else {
                    isChanged = 0;
                }
            }
            if (isChanged != 0) {
                MeasureBlock block = this.dateFormatG;
                if (block != null) {
                    block.result = result;
                } else {
                    block = new MeasureBlock(result, this, null);
                    this.dateFormatG = block;
                }
                performMeasure(block, offset, cachedSize);
                // Recorded after measuring, so the same placement on the next call skips
                // measurement unless the cache is dirty and out of date.
                this.dateFormatD = result.getPlacement();
            }
        }
    }

    public abstract cf2 getMeasureResult();

    /**
     * Null marks the root: performMeasure then targets this scope itself, and setLayoutDirty reads
     * the parent's state as null.
     */
    public abstract IntrinsicMeasureScope2 getParent();

    public abstract long getCacheFlags();

    public abstract void markDirty();

    /**
     * Returning Integer.MIN_VALUE makes intrinsicWidth return that value without adding an offset.
     */
    public abstract int measureChildIntrinsic(y6 measurable);

    public abstract IntrinsicMeasureScope2 getLookaheadParent();

    /**
     * Supplies the offset, through getSizeAt(0L), and the constraints that applyResult compares
     * with cached values.
     */
    public abstract EditorSession getLookaheadScope();

    /**
     * When false, intrinsicWidth returns Integer.MIN_VALUE.
     */
    public abstract boolean isAttached();

    /**
     * isMeasurePending and performMeasure call methods on the result without checking it for null.
     */
    public abstract ModifierSpec getModifierSpec();
}
