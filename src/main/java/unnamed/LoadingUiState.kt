package unnamed

/** A source loading ({@link LoadingState}) under the source loader's name. */
typealias LoadingUiState = LoadingState
