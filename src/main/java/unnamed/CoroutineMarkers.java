package unnamed;

/** kotlin's COROUTINE_SUSPENDED marker (see SuspendMarker), as some callers name it. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
