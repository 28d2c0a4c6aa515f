package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gestures of a clickable (kind 10 of LambdaDispatcher2): a pointer going down starts a press
 * on [source] (kept in [pressed]); lifting it ends the press and calls the latest click action in
 * [onClick]; a cancelled gesture cancels the press.
 */
class ClickPressHandler(
    private val scope: CoroutineScope,
    private val pressed: ObservedState,
    private val source: ListOwner,
    private val onClick: ObservedState,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        while (true) {
            val down = awaitFirstDown()
            scope.launch(block = PressStartBlock(pressed, down.position, source, null, 2))
            val up = waitForUpOrCancellation()
            scope.launch(block = PressEndBlock(pressed, up != null, source, null))
            if (up != null) {
                (onClick.value as Action).run()
            }
        }
    }
}
