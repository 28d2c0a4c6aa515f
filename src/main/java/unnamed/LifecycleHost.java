package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx's LifecycleOwner under the name lifecycle effects use; getRegistry and lifecycle both give its Lifecycle. */
public interface LifecycleHost extends LifecycleOwner {
    default Lifecycle getRegistry() {
        return getLifecycle();
    }

    default Lifecycle lifecycle() {
        return getLifecycle();
    }
}
