package unnamed

/** What the home screen shows: idle, loading a source, loaded, or failed. */
interface UiState
