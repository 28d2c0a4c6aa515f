package unnamed

/**
 * What a detail screen shows instead of its item: SOURCE_OFFLINE when neither the cache nor the
 * local source gives the item's model (see OfflineModelSyncCoroutine).
 */
enum class SourceState { SOURCE_OFFLINE }
