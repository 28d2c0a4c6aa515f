package unnamed;

/**
 * Visibility hooks; both default to doing nothing.
 */
public interface LifecycleCallbacks {

    default void onShow() {

    }

    default void onHide() {

    }

    /** A lifecycle adapter's start (true) shows, its stop (false) hides. */
    default void setActive(boolean active) {
        if (active) {
            onShow();
        } else {
            onHide();
        }
    }

    /** Called once the lifecycle is destroyed; there is nothing to release unless overridden. */
    default void release() {
    }

}
