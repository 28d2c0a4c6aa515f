package unnamed

import android.view.View
import android.view.ViewGroup

/** The direct children of [group], in drawing order (androidx's ViewGroup.children); kind 7 is the only kind. */
class ChildViewProvider(private val group: ViewGroup, private val kind: Int) : Sequence<View> {
    override fun iterator(): Iterator<View> = object : Iterator<View> {
        private var index = 0
        override fun hasNext(): Boolean = index < group.childCount
        override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }
}

/**
 * Every view below some children, depth first (androidx's ViewGroup.descendants): each child, then
 * the descendants of that child when it is a group, then the next child.
 */
class NestedIterator(children: Sequence<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var current: Iterator<View> = children.iterator()

    override fun hasNext(): Boolean {
        while (!current.hasNext() && stack.isNotEmpty()) {
            current = stack.removeAt(stack.size - 1)
        }
        return current.hasNext()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = current.next()
        if (view is ViewGroup && view.childCount > 0) {
            stack.add(current)
            current = ChildViewProvider(view, 7).iterator()
        }
        return view
    }
}
