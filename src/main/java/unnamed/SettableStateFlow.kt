package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow that the screens' dismiss actions also write with [set]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SettableStateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun set(value: T) {
        this.value = value
    }
}
