package unnamed

/** No source loaded yet and none loading. */
object IdleState : UiState
