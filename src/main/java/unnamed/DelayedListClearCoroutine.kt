package unnamed

import kotlinx.coroutines.delay

class DelayedListClearCoroutine(
    private val countSource: MutableValue<Int?>,
    private val items: List<Any>,
) {
    suspend fun run() {
        // A null index means nothing is pending, so return without waiting or clearing.
        val value = countSource.value ?: return
        delay(50L)
        try {
            // Out-of-range index or wrong element type is swallowed by the catch.
            FocusRequesterTarget.hasFocusedChild(items[value] as FocusRequesterTarget)
        } catch (e: Throwable) {
            // failures are ignored; the index is cleared below either way
        }
        // Always cleared after an attempt so the same index is not retried.
        countSource.value = null
    }
}
