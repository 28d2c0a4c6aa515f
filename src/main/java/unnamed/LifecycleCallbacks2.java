/*
 * Lifecycle observer whose six callbacks all default to doing nothing, so an implementer overrides
 * only the events it handles; each callback receives the LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks2 extends LifecycleObserver {
    default void onCreate(LifecycleOwner lifecycleOwner) {
    }
    default void onDestroy(LifecycleOwner lifecycleOwner) {
    }
    default void onPause(LifecycleOwner lifecycleOwner) {
    }
    default void onResume(LifecycleOwner lifecycleOwner) {
    }
    default void onStart(LifecycleOwner lifecycleOwner) {
    }
    default void onStop(LifecycleOwner lifecycleOwner) {
    }
}
