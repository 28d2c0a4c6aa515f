package unnamed;

/**
 * A Back callback of a sheet with predictive Back (androidx's OnBackPressedCallback as this build
 * names it): a gesture starts (onSuccess) and moves (onError) with its progress, then either
 * completes as a Back press (onStop) or is cancelled (onStart). Only an enabled callback takes Back.
 */
public abstract class LifecycleEventCallback {
    public boolean enabled;

    protected LifecycleEventCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** The Back gesture was cancelled. */
    public void onStart() {
    }

    /** Back was pressed, or the gesture completed. */
    public void onStop() {
    }

    /** The Back gesture started. */
    public void onSuccess(EventPayload event) {
    }

    /** The Back gesture moved. */
    public void onError(EventPayload event) {
    }
}
