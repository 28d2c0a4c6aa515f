/*
 * Runs one of three suspend bodies picked by kind, casting target and input to suit that kind:
 * follow a pointer into a PointerTracker, report one press to a callback, or yield a view and its
 * descendants into a sequence.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ChildViewObserver(private val kind: Byte, private val target: Any) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val tracker = target as PointerTracker
            val pointerScope = input as PointerScope
            // The first down's id and position are recorded before the loop, so the tracker is
            // filled even if no later event comes.
            val down = TouchGestures.load(pointerScope)
            tracker.pointerId = down.id
            tracker.position = down.position
            // Follow the tracked pointer, switching to another pressed one when it lifts
            while (true) {
                val pressed = pointerScope.awaitPointerEvent(TouchPass.Main).changes.filter { it.pressed }
                var chosen = pressed.firstOrNull { UnitRect.equalsValue(it.id, tracker.pointerId) }
                if (chosen == null) {
                    // When the tracked pointer is no longer pressed, tracking moves to the first
                    // pressed change; e.g. with pointers 3 and 5 down and 3 lifted, pressed is
                    // [5], so pointer 5 is tracked.
                    chosen = CollectionUtils.getOrNull(0, pressed) as TouchChange?
                }
                if (chosen != null) {
                    tracker.pointerId = chosen.id
                    tracker.position = chosen.position
                }
                if (pressed.isEmpty()) {
                    // -1 marks that no pointer is held once every pointer is up, and ends the
                    // loop.
                    tracker.pointerId = -1L
                    break
                }
            }
            Unit
        }
        1 -> {
            val pointerScope = input as PointerScope
            val down = TouchGestures.awaitDown(pointerScope)
            down.consume()
            val onDown = target as ComposeFunction
            onDown.invoke(PointerPosition(down.position))
            val up = TouchGestures.awaitRelease(pointerScope, TouchPass.Main)
            up?.consume()
            Unit
        }
        else -> {
            val view = target as View
            @Suppress("UNCHECKED_CAST")
            val sequence = input as SequenceScope<View>
            sequence.yield(view)
            if (view is ViewGroup) {
                // The view itself is yielded before the NestedIterator over its children, so a
                // parent always comes ahead of its descendants.
                sequence.yieldAll(NestedIterator(ChildViewProvider(view, 7)))
            }
            Unit
        }
    }
}
