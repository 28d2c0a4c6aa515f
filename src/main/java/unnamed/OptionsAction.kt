package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two menu clicks, chosen by kind. Kind 5, the channel options' "Hide this category": hides the
 * channel's live category for the user (the channel lists reload without it), then closes the
 * menu. Kind 10, the subscription screen's "I accept and subscribe": starts the purchase of the
 * chosen period as the premium screen's Subscribe does (UiActionTask kind 21).
 */
class OptionsAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : Action {
    override fun get(): Any {
        if (kind.toInt() == 5) {
            val viewModel = second as MainViewModel
            val category = (third as ChannelEntry).channel.category!!
            (first as CoroutineScope).launch {
                viewModel.repository.update("live", category, true)
                viewModel.refreshCounter.value = viewModel.refreshCounter.value + 1
            }
            (fourth as Action).run()
        } else {
            UiActionTask(first as Activity?, third, fourth, 21.toByte()).get()
        }
        return Unit
    }
}
