package unnamed

// The repository members under the names the source loader (SourceLoadCoroutine.kt) and the page jobs (PageLoadJob.kt) call.

/** Reads [source]'s channels into the database ([ChannelRepository.syncSource]). */
suspend fun ChannelRepository.readSource(source: SourceEntry, listener: ImportListener): ChannelImportResult = syncSource(source, listener)

/** Deletes what is stored for the source [sourceId] ([ChannelRepository.deleteSourceData]). */
suspend fun ChannelRepository.deleteSource(sourceId: String) = deleteSourceData(sourceId)

/** The ids of the sources with stored channels ([ChannelRepository.storedSourceIds]). */
suspend fun ChannelRepository.storedChannels(): Set<String> = storedSourceIds()


/** The entries the import skipped as unreadable. */
val ChannelImportResult.skippedEntries: Int get() = skipped

/**
 * Hides the [kind] ("live", "movie" or "series") group [name] for the user, or shows it again,
 * then applies the stored settings so the channel lists follow.
 */
suspend fun ChannelRepository.update(kind: String, name: String, hidden: Boolean) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val userHidden = dao.getHiddenGroups(kind).filterValues { reasons -> "user" in reasons }.keys.toMutableSet()
    if (hidden) userHidden += name else userHidden -= name
    dao.replaceHiddenGroups(kind, "user", userHidden)
    refresh()
}
