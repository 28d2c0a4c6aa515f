package unnamed

/** Loading a source failed before anything was stored: the home's source error ([SourceFailure]). */
typealias FailedUiState = SourceFailure
