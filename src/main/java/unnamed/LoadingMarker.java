package unnamed;

/** The view model's idle UI state (IdleState) as the player screen names it. */
public final class LoadingMarker {
    public static final IdleState INSTANCE = IdleState.INSTANCE;

    private LoadingMarker() {
    }
}
