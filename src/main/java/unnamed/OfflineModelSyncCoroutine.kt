/*
 * Loads an item and then its list. A missing item marks the source offline and stops. Otherwise
 * the model, list, flag and counter are published in that order.
 */
package unnamed

class OfflineModelSyncCoroutine(
    private val localLoader: suspend (Int) -> ItemInfo?,
    private val remoteLoader: suspend (ItemKey) -> List<Any>,
    private val cachedModel: MutableValue<ItemInfo?>,
    private val attempts: Counter,
    private val sourceState: MutableValue<SourceState>,
    private val modelState: MutableValue<ItemInfo?>,
    private val listState: MutableValue<List<Any>?>,
    private val flagState: MutableValue<Boolean>,
    private val counter: Counter,
) {

    suspend fun run() {
        // The local loader runs only when no model is cached, and receives the current attempts
        // count.
        val model = cachedModel.value ?: localLoader(attempts.count)
        if (model == null) {
            sourceState.value = SourceState.SOURCE_OFFLINE
            // Returning here leaves modelState, listState, flagState and counter unchanged.
            return
        }
        modelState.value = model
        // Because modelState is already set, a failure in remoteLoader leaves the model published
        // but the list, flag and counter untouched.
        val items: List<Any> = remoteLoader(model.key)
        listState.value = items
        flagState.value = true
        counter.count = counter.count + 1
    }
}
