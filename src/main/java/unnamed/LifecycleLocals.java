package unnamed;

import android.app.Activity;

/**
 * LocalLifecycleOwner: the lifecycle of the activity hosting the composition (a LifecycleOwnerRef),
 * provided at the root by the host view (see BaseComposeView); read outside a host it is null.
 */
public final class LifecycleLocals {
    public static final CompositionLocal OWNER = new CompositionLocal(() -> null);
    public static final CompositionLocal LOCAL = OWNER;

    private LifecycleLocals() {
    }

    /** A lifecycle owner following activity, or null when there is no activity. */
    static LifecycleOwnerRef ownerOf(Activity activity) {
        return activity == null ? null : new LifecycleOwnerRef(activity);
    }
}
