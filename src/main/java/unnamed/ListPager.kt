package unnamed

/** A lazy list's scroll position as some files name it (see ListState). */
interface ListPager {
    fun scrollToItem(index: Int, offset: Int)
}

/**
 * Puts item [index] at the start of the list and returns once the list has composed the items it then shows, as Compose's
 * suspending scrollToItem does (it measures the list again at once): a focus request that follows finds them (ListItemScroller).
 */
suspend fun ListPager.scrollTo(index: Int) {
    scrollToItem(index, 0)
    val state = this as? ListState ?: return
    // Outside a composition's effect (no frame clock) nothing lays the list out to wait for.
    val clock = kotlin.coroutines.coroutineContext[FrameClock.KEY] ?: return
    for (frame in 0 until 10) {
        if (state.laidOut) {
            return
        }
        clock.withFrameNanos { time: Long -> time }
    }
}
