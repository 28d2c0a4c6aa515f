package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The root's reminder check (ChannelFactory.content): the stored reminders again every 30 s while the
 * app shows, so one whose programme starts comes due ([MainViewModel.refreshReminders]).
 */
class ReminderCheck(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.refreshReminders()
            delay(30_000)
        }
    }
}
