/*
 * Finds the first item whose key equals targetId and scrolls the pager so the target sits up to
 * three rows below the top. It then invokes the dismiss callback if dismissAfter is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListItemScroller(
    private val items: ItemList,
    private val pager: ListPager,
    private val dismissAfter: Boolean,
    private val targetId: Int,
    private val callback: MainCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var start = 0
        var found = -1
        var i = 0
        val it = items.listIterator()
        while (it.hasNext()) {
            val next = it.next()
            if (((next as PairHolder).key as Number).toInt() == targetId) {
                found = i
                break
            }
            i++
        }
        // With no match the list is not scrolled and the callback is skipped.
        if (found < 0) {
            return
        }
        // Leave up to three items visible above the target
        val index = found - 3
        // E.g. a target at 5 scrolls to 2; a target at 1 gives index -2, so start stays 0.
        if (index >= 0) {
            start = index
        }
        pager.scrollTo(start)
        if (dismissAfter) {
            try {
                MainCallback.invoke(callback)
            } catch (e: Throwable) {
                // failures while dismissing are ignored
            }
        }
    }
}
