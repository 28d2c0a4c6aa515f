package unnamed;

/** Why a refresh runs; LAUNCH_INITIAL_REFRESH is the refresh made when the app starts. */
public enum RefreshReason {
    LAUNCH_INITIAL_REFRESH
}
