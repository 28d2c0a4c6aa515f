/*
 * Runs preference migrations in order, loads one source into the main view model, switches
 * profiles from the profile menu, runs suspending mutations one at a time and turns a network
 * response into an image fetch result. loadSource waits for the previous load, then holds
 * loadMutex while it drops a stale source and reads the new one. It then reports the outcome
 * through the view model's error, message and UI-state fields. loadMutation keeps the newest
 * mutation in the task's current reference, so a newer call cancels the older job and the lock
 * runs their blocks in turn.
 */
package unnamed

import unnamed.MutableValue as MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.MutatorMutex as SuspendTask

/**
 * Each migration whose shouldMigrate accepts the value so far replaces it, and skipped ones leave
 * it as is, so with none applicable the input comes back unchanged. A cleanUp for every applied
 * migration is appended to list in order for the caller to run later.
 */
suspend fun runPreferenceMigrations(
    migrations: List<PreferenceMigration>,
    input: Any?,
    list: ArrayList<suspend () -> Unit>,
): Any? {
    var current = input
    for (migration in migrations) {
        if (!migration.shouldMigrate(current)) continue
        list.add { migration.cleanUp() }
        current = migration.migrate(
            PreferenceSink(migration.sharedPreferences.value, migration.keys),
            current,
        )
    }
    return current
}

suspend fun loadSource(viewModel: MainViewModel, source: SourceEntry, scope: CoroutineScope) {
    val loadJobs = viewModel.loadJobs
    val uiState = viewModel.uiState
    // Joining first keeps this load from starting its read while the previous one is still
    // running.
    viewModel.previousLoad?.join()
    try {
        // The stale source is deleted and its id cleared under the same lock as the read.
        val result = viewModel.loadMutex.withLock {
            viewModel.staleSourceId?.let { staleId ->
                viewModel.repository.deleteSource(staleId)
                viewModel.staleSourceId = null
            }
            // Only a screen already in the loading state restarts at this source with progress 0,
            // and a loaded screen is left as it is.
            if (viewModel.uiState.value is LoadingUiState) {
                viewModel.uiState.value = LoadingUiState(source.name, 0)
            }
            viewModel.repository.readSource(source) { viewModel.onLoadProgress(source, it) }
        }
        // Success clears any earlier error for this source, and the warning is null when no
        // entries were skipped.
        viewModel.setSourceError(source.id, null)
        viewModel.showMessage(buildSourceWarning(source, result.skippedEntries))
        viewModel.markLoaded(source)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it never reaches the failure handling below.
        throw e
    } catch (e: Exception) {
        // A load cancelled meanwhile (its source removed, loaded again, or the account reset) whose read then failed is no failure to show.
        scope.ensureActive()
        // A SourceReadException's message is shown as it is, while other exceptions get a
        // localized wrapper with their message or, without one, their class name.
        val p = (e as? SourceReadException)?.message
            ?: "Lecture de la source impossible : ${e.message ?: e.javaClass.simpleName}".localized(
                "The source could not be read: ${e.message ?: e.javaClass.simpleName}",
            )
        viewModel.setSourceError(source.id, SourceFailure(source.name, p))
        // Without anything else to show, the failure replaces the whole screen
        if (uiState.value !is UiStateLoaded && viewModel.repository.storedChannels().isEmpty()) {
            // The full-screen failure is set only if no other source's job is registered, and an
            // empty map also passes.
            if (loadJobs.keys.all { it == source.id }) {
                uiState.value = FailedUiState(source.name, p)
            }
        } else {
            val b = source.name
            viewModel.showMessage(
                if (viewModel.sourceStore.sources().size > 1) {
                    "« $b » : $p".localized("“$b”: $p")
                } else {
                    p
                },
            )
        }
    } finally {
        // The entry is removed only if it still maps to this coroutine's job, so a newer load that
        // replaced it keeps its entry.
        if (loadJobs[source.id] == scope.coroutineContext[Job]) {
            loadJobs.remove(source.id)
        }
        // A cancelled load leaves the screen to what cancelled it (a new load, the source's removal, an account reset).
        if (scope.isActive) viewModel.refreshLoadingState()
    }
}

/**
 * If target is another profile and isPinValid holds, the switch is deferred: the input is cleared,
 * the menu closed and target put in pendingList, without calling onDone. Otherwise the switch
 * happens at once and onDone follows.
 */
suspend fun refreshSourceAfterAdd(
    viewModel: MainViewModel,
    target: Profile,
    nameInput: MutableState<String>,
    menuExpanded: MutableState<Boolean>,
    pendingList: MutableState<Profile?>,
    onDone: () -> Unit,
) {
    val id = target.id
    if (id != viewModel.activeProfile.value.id && viewModel.isPinValid()) {
        nameInput.value = ""
        menuExpanded.value = false
        pendingList.value = target
        return
    }
    viewModel.switchProfile(id, null)
    onDone()
}

suspend fun <R> loadMutation(task: SuspendTask, block: suspend () -> R): R = coroutineScope {
    val mutation = ActiveMutation(coroutineContext[Job]!!)
    val current = task.current
    while (true) {
        val previous = current.get()
        // Every mutation runs with the default priority, so this never throws
        if (previous != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The loop retries when another mutation was swapped in between the read and the set, and
        // the winner cancels the job it displaced.
        if (current.compareAndSet(previous, mutation)) {
            previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
            break
        }
    }
    // The cancel does not wait for the older job, so the lock is what holds this block until the
    // older one has left.
    task.lock.withLock {
        try {
            block()
        } finally {
            // Clears current only if it still holds this mutation, so a newer one that took over
            // stays recorded.
            current.compareAndSet(mutation, null)
        }
    }
}

fun buildSourceWarning(source: SourceEntry, unreadable: Int): String? {
    // Zero or a negative count gives null, and otherwise the English text uses the singular only
    // for exactly 1.
    if (unreadable <= 0) return null
    val b = source.name
    return "« $b » : $unreadable entrées illisibles ont été ignorées."
        .localized(
            if (unreadable == 1) "“$b”: 1 unreadable entry was skipped."
            else "“$b”: $unreadable unreadable entries were skipped.",
        )
}

suspend fun buildNetworkFetch(
    fetcher: RemoteImageFetcher,
    snapshot: Ref.ObjectRef<CacheSnapshot?>,
    cachedResponse: Ref.ObjectRef<NetworkResponse?>,
    response: NetworkResponse,
): SourceFetchResult? {
    // The response is cached and released first, and a resulting snapshot then serves as the image
    // source, with the content type taken from the cached headers.
    snapshot.element = fetcher.writeToCache(snapshot.element, cachedResponse.element, response)
    fetcher.release(response)
    val cached = snapshot.element
    if (cached != null) {
        cachedResponse.element = fetcher.toCachedResponse(cached)
        return SourceFetchResult(
            fetcher.toImageSource(cached),
            RemoteImageFetcher.mimeTypeOf(fetcher.url, cachedResponse.element?.headers?.contentType()),
            DataOrigin.NETWORK,
        )
    }
    // Without a snapshot, the body is read fully into memory, and an empty body yields null rather
    // than an empty source.
    val body = response.body ?: error("body == null")
    val buffer = body.readAll()
    return if (buffer.size > 0L) {
        SourceFetchResult(
            BufferedImageSource(buffer, fetcher.fileSystem(), null),
            RemoteImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType()),
            DataOrigin.NETWORK,
        )
    } else {
        null
    }
}

/**
 * The profile switch the profile menu launches ([refreshSourceAfterAdd] for [target]), as the
 * compiled screen builds it: [onDone] runs once the switch is made (the completion is not kept).
 */
class SourceLoadCoroutine(
    completion: Continuation?,
    private val onDone: ValueSupplier,
    private val viewModel: MainViewModel,
    private val nameInput: MutableState<String>,
    private val menuExpanded: MutableState<Boolean>,
    private val pendingList: MutableState<Profile?>,
    private val target: Profile,
) : ComposeFunction2 {
    /**
     * Starts the switch directly in the given continuation, returning the suspension marker if it
     * suspends or its result if it completes at once.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { refreshSourceAfterAdd(viewModel, target, nameInput, menuExpanded, pendingList) { onDone.get() } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
