package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The coroutine body a long press launches: it marks the press held, then shows the target. The
 * compiled call passes a null completion and its kind tag, which picks this body.
 */
class PressStateBlock(
    private val pressed: MutableStateFlow<Boolean>,
    private val target: PressTarget,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value = true
        target.show()
    }
}
