package unnamed;

/** androidx's LifecycleRegistry (a lifecycle that dispatches to its observers) under the compiled name. */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(androidx.lifecycle.LifecycleOwner provider) {
        super(provider);
    }
}
