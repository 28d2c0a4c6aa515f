package unnamed;

/** LifecycleCallbacks2 (one callback a lifecycle event) under the compiled name. */
public interface DefaultLifecycleObserver extends LifecycleCallbacks2 {
}
