package unnamed;

import android.content.Context;

/** Something registered with a context (a network observer of the image loader) that is let go of at shutdown. */
public interface ContextListener {
    void unregister(Context context);
}
