package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.oryva.app.MainActivity

// The repository calls and the activity's view model the background task frames
// (BackgroundTaskSuspendLambda) use.

/** A repository read run through [ChannelRepository.runOnDispatcher]; kind 4 counts the favourites. */
class RepositoryQuery(private val repository: ChannelRepository, completion: Continuation?, private val kind: Int) : ComposeFunction {
    override fun invoke(completion: Any?): Any? {
        require(kind == 4) { "unknown repository query $kind" }
        return suspend { repository.favouriteCount() }.startCoroutineUninterceptedOrReturn(completion as Continuation)
    }
}

/** Marks the channel [channelId] a favourite, or not, through [ChannelRepository.runOnDispatcher]. */
class FavoriteToggle(
    private val repository: ChannelRepository,
    private val channelId: String,
    private val favourite: Boolean,
    completion: Continuation?,
) : ComposeFunction {
    override fun invoke(completion: Any?): Any? =
        suspend { repository.setFavourite(channelId, favourite) }.startCoroutineUninterceptedOrReturn(completion as Continuation)
}

/** The app's view models, kept for the process (the activity is recreated, they are not). */
private val viewModels = ViewModelStore()

/** The library (main) view model, made on first use for the app. */
fun MainActivity.getLibraryViewModel(): MainViewModel =
    ViewModelProvider.create(viewModels, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[MainViewModel::class.java]
