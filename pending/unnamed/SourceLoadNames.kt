package unnamed

// The repository and source-store members under the names the source loader (SourceLoadCoroutine.kt) calls.

/** Reads [source]'s channels into the database ([ChannelRepository.syncSource]). */
suspend fun ChannelRepository.readSource(source: SourceEntry, listener: ImportListener): ChannelImportResult = syncSource(source, listener)

/** Deletes what is stored for the source [sourceId] ([ChannelRepository.deleteSourceData]). */
suspend fun ChannelRepository.deleteSource(sourceId: String) = deleteSourceData(sourceId)

/** The ids of the sources with stored channels ([ChannelRepository.storedSourceIds]). */
suspend fun ChannelRepository.storedChannels(): Set<String> = storedSourceIds()


/** The entries the import skipped as unreadable. */
val ChannelImportResult.skippedEntries: Int get() = skipped
