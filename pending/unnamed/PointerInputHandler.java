/*
 * Runs one of several pointer-gesture routines chosen by a byte tag, with the stored target cast
 * to whatever type that tag's branch expects. The constructor only records the tag and target, and
 * invoke reads both on every call. Branches 0, 3, 4 and 5 hand a per-call block to
 * GestureLoops.forEach, branch 1 and the default hand a task to Coroutines.scope, and branch 2
 * awaits events directly on the scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Values 0 to 5 have their own branches; every other value, such as 6 or -1, falls to the
     * default branch, which treats target as a DragTarget.
     */
    public final byte variant;
    public final Object target;

    /**
     * Nothing is checked here, so a target whose type does not match the variant fails only later,
     * with a ClassCastException inside invoke.
     */
    public PointerInputHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    /**
     * The variant picks the gesture loop run for target. COROUTINE_SUSPENDED is passed through
     * unchanged so the caller suspends; any completed result becomes Unit.
     */
    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        byte variant = this.variant;
        Object target = this.target;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Object unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                PressHandler pressHandler = (PressHandler) target;
                // Press handling wraps the handler in a GestureBlock tagged 0, the same block
                // class that branch 4 uses with tag 1.
                Object result = GestureLoops.forEach(pointerScope, new GestureBlock((byte) 0, null, pressHandler), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                ScrollHandler scrollHandler = (ScrollHandler) target;
                // Unlike the loop branches, the scope and handler both go into a ScopedTask tagged
                // 23, which Coroutines.scope runs.
                Object result = Coroutines.scope(new ScopedTask(pointerScope, scrollHandler, null, (byte) 23), continuation);
                return result == suspended ? result : unit;
            }
            case 2: {
                EventSink eventSink = (EventSink) target;
                EventBlock block = new EventBlock((byte) 1, null, eventSink);
                // Requires pointerScope to be a PointerNode; any other implementation throws
                // ClassCastException.
                Object result = ((PointerNode) pointerScope).awaitEvents(block, continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                ScrollTarget scrollTarget = (ScrollTarget) target;
                // A GestureTask tagged 2 carries the scroll target into the loop.
                Object result = GestureLoops.forEach(pointerScope, new GestureTask((byte) 2, null, scrollTarget), continuation);
                return result == suspended ? result : unit;
            }
            case 4: {
                ContextMenuHost menuHost = (ContextMenuHost) target;
                // Binds menuHost.tryShowContextMenu so the gesture loop can call it as a function
                // value.
                MethodRef showMenu = new MethodRef(1, menuHost, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 6);
                Object result = GestureLoops.forEach(pointerScope, new GestureBlock((byte) 1, null, showMenu), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 5: {
                SelectionNode selectionNode = (SelectionNode) target;
                AnchorInfo anchorInfo = selectionNode.anchor;
                SelectionManager manager = selectionNode.manager;
                // Like branch 2, this branch needs pointerScope to be a PointerNode.
                PointerNode pointerNode = (PointerNode) pointerScope;
                // The view configuration is read from the node's owner on every invocation, so it
                // reflects the current owner.
                ViewConfig viewConfig = FocusUtils.ownerOf(pointerNode).viewConfig;
                ConfigWrapper wrapper = new ConfigWrapper(viewConfig);
                // Anchor and manager are read from selectionNode on each call, so later changes to
                // those fields are picked up.
                Object result = GestureLoops.forEach(pointerScope, new GestureTask(wrapper, anchorInfo, manager, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                DragTarget dragTarget = (DragTarget) target;
                // The drag target goes into a ScopedGesture tagged 3.
                Object result = Coroutines.scope(new ScopedGesture(pointerScope, dragTarget, null, (byte) 3), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
