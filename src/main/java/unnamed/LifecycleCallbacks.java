package unnamed;

/**
 * Visibility hooks; both default to doing nothing.
 */
public interface LifecycleCallbacks {

    default void onShow() {

    }

    default void onHide() {

    }

}
