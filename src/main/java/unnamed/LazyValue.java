package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy (SynchronizedLazyImpl): the initializer (a kotlin Function0) runs once, on the
 * first getValue, under a lock; later calls return the same value.
 */
public final class LazyValue {
    private Object initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = ((Function0) this.initializer).invoke();
                    this.initialized = true;
                    this.initializer = null;
                }
            }
        }
        return this.value;
    }
}
