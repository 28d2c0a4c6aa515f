/*
 * Holds a component's owner, listener, callbacks and context as untyped fields that each method
 * casts as it needs. refreshState merges a snapshot through the callbacks, applies the chosen
 * entries into a shared accumulator, reports non-empty results to the listener and returns a
 * three-bit summary. release detaches the listener and callbacks from the context and clears the
 * owner reference. The active flag links the two: refreshState returns 0 while the flag is set,
 * and release sets it for good, so after a release both methods do nothing.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ComponentHandle {
    public static final TimestampHolder EMPTY = new TimestampHolder(0);
    public Object ownerRef;
    public Object listener;
    public Object callbacks;
    public Object context;
    public boolean active;

    public ComponentHandle(Object ownerRef, Object listener, Object callbacks, Object context, boolean active) {
        this.ownerRef = ownerRef;
        this.listener = listener;
        this.callbacks = callbacks;
        this.context = context;
        this.active = active;
    }

    public int refreshState(StateSnapshot snapshot, ComposeOwner holder, boolean emitNew) {
        StateListener listener = (StateListener) this.listener;
        StateContext accumulator = (StateContext) this.context;
        // Guards against re-entry: a nested call made while entries are being applied gets 0,
        // meaning nothing changed.
        if (this.active) {
            return 0;
        }
        int changed;
        int more;
        int anyHandled;
        try {
            active = true;

            MergeResult merge = ((PointerChangeProducer) callbacks)
                    .mergeStates(snapshot, holder);

            StateList states = (StateList) merge.changes;
            // Despite its name, this stays true only when no entry is hidden or locked.
            boolean allHidden = true;
            int count = states.size();
            for (int i = 0; i < count; i++) {
                StateEntry s = (StateEntry) states.get(i);
                if (s.hidden || s.locked) {
                    allHidden = false;
                    break;
                }
            }

            // Every entry is applied when none is hidden or locked, otherwise only selected ones
            int applyCount = states.size();
            for (int i = 0; i < applyCount; i++) {
                StateEntry s = (StateEntry) states.get(i);
                if (!allHidden && !CollectionUtils.isSelected(s)) {
                    continue;
                }

                ((ModifierSpec) ownerRef).apply(
                        s.id,
                        accumulator,
                        s.flag,
                        true
                );

                // A report goes out only when apply left a non-empty kind, and clearing it
                // afterwards means each entry starts from an empty accumulator.
                if (!accumulator.kind.isEmpty()) {
                    listener.onEntry(
                            s.key,
                            accumulator,
                            CollectionUtils.isSelected(s)
                    );
                    accumulator.clear();
                }
            }

            changed = listener.update(merge, emitNew) ? 1 : 0;

            more = 0;
            // Bit 1 is set only when movement is not ignored and some entry both has non-zero
            // packed movement and is handled.
            if (!merge.movementIgnored) {
                int moveCount = states.size();
                for (int i = 0; i < moveCount; i++) {
                    StateEntry s = (StateEntry) states.get(i);
                    if (!PackedValues.same(CollectionUtils.movement(s, true), 0L) && s.isHandled()) {
                        more = 1;
                        break;
                    }
                }
            }

            anyHandled = 0;
            int handledCount = states.size();
            for (int i = 0; i < handledCount; i++) {
                if (((StateEntry) states.get(i)).isHandled()) {
                    anyHandled = 1;
                    break;
                }
            }
        } catch (Throwable e) {
            // Clearing the flag before rethrowing lets later refreshes run after a failure.
            active = false;
            throw e;
        }

        // bit 0: changed, bit 1: moved and handled, bit 2: any handled
        int result = changed | more << 1 | anyHandled << 2;

        // Example of the result above: changed 1, more 0 and anyHandled 1 give 1 | 0 | 4 = 5.
        active = false;
        return result;
    }

    /**
     * Synchronized and one-shot: the first call sets active and never clears it, so repeated calls
     * return at once.
     */
    public synchronized void release() {
        if (active) {
            return;
        }
        active = true;

        Context ctx = (Context) context;
        if (ctx != null) {
            ((ContextListener) listener).unregister(ctx);
            ctx.unregisterComponentCallbacks((MemoryTrimCallback) callbacks);
        }
        ((WeakReference<?>) ownerRef).clear();

    }

    public ComponentHandle() {}
}
