package unnamed

/** Loading a source failed before anything was stored: the source's name and the error text. */
data class FailedUiState(@JvmField val sourceName: String, @JvmField val message: String?) : UiState
