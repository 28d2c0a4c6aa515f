/*
 * Loads films and series for one source request and publishes the results into the view model's UI
 * state. The search runs while the view model's source lock is held. Four repository queries then
 * supply two counts and two lists, which are merged into the loaded state. A success also bumps
 * the player state counter. Any failure other than cancellation clears those fields and stores a
 * bilingual error message.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/** Charge les films et les séries pour la requête [request] et met à jour l'état de [viewModel]. */
    class FilmSeriesLoader(
        val viewModel: MainViewModel,
        val request: SourceEntry,
    ) {
        suspend fun load() {
            val uiState = viewModel.uiState
            val repository = viewModel.repository
            try {
                val lock = viewModel.sourceListener
                lock.lock()
                val result = try {
                    Repository.runTask(SearchTask(repository, request, null, 0)) as SearchResult?
                } finally {
                    // Unlocking in finally releases the lock even when the search throws or is
                    // cancelled.
                    lock.unlock(null)
                }
                // A null search result ends the load silently, with no state change and no counter
                // bump.
                if (result == null) return

                val count = (Repository.runTask(EpgQuery(repository, null, 11)) as Number).toInt()
                val secondCount = (Repository.runTask(EpgQuery(repository, null, 18)) as Number).toInt()
                val items = Repository.runTask(EpgQuery(repository, null, 12)) as List<*>
                val list = Repository.runTask(EpgQuery(repository, null, 19)) as List<*>
                // Compare-and-set retry loop: if another writer replaced the state between the
                // read and the CAS, the copy is rebuilt from the fresh value. Any state that is
                // not UiStateLoaded is written back unchanged.
                while (true) {
                    val value = uiState.value
                    var updated = value as UiState
                    if (updated is UiStateLoaded) {
                        updated = UiStateLoaded.copy(updated, 0, null, count, secondCount, items, list, null, 543)
                    }
                    if (uiState.compareAndSet(value, updated)) break
                }
                val playerState = viewModel.playerState
                // The counter is incremented only after a successful update, so observers of the
                // player state can react to each completed load.
                val next = (playerState.value as Number).toInt() + 1
                playerState.set(null, next)
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                // When the exception has no message, the exception's simple class name is shown
                // instead; the error is stored in both languages.
                val error = "Films et séries de « ${request.title} » indisponibles : ${e.message ?: e::class.java.simpleName}"
                while (true) {
                    val value = uiState.value
                    var updated = value as UiState
                    if (updated is UiStateLoaded) {
                        updated = UiStateLoaded.copy(
                            updated,
                            0,
                            null,
                            0,
                            0,
                            null,
                            null,
                            Bilingual.text(error, "Films and series from “" + request.title + "” unavailable: " + (e.message ?: e::class.java.simpleName)),
                            511
                        )
                    }
                    if (uiState.compareAndSet(value, updated)) break
                }
            }
        }
    }
