package unnamed;

import java.lang.ref.WeakReference;

/** A weak hold on a registered modifier, so that registering it does not keep it alive. */
public final class WeakBox extends WeakReference<Object> {
    public WeakBox(Object referent) {
        super(referent);
    }
}
