package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/**
 * The app's view models, one of each for the application (the activity is recreated, they are not):
 * [main] is the library model, [premium] the account and premium model.
 */
object AppViewModels {
    private val stores = java.util.WeakHashMap<android.app.Application, ViewModelStore>()

    private fun provider(application: android.app.Application) = ViewModelProvider.create(
        synchronized(stores) { stores.getOrPut(application) { ViewModelStore() } },
        ViewModelProvider.AndroidViewModelFactory(application),
    )

    @JvmStatic
    fun main(application: android.app.Application): MainViewModel = provider(application)[MainViewModel::class.java]

    @JvmStatic
    fun premium(application: android.app.Application): PremiumViewModel = provider(application)[PremiumViewModel::class.java]
}

