package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets a state flow's value the way compiled code writes it (StateFlowImpl.updateState(expected,
 * new)): with [expected] null the value is set; else only while the value is still [expected].
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.set(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}
