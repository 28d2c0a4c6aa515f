package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The weak part of an image memory cache: values evicted from the strong part stay reachable
 * while something else holds them; {@code opCount} counts operations since the last clean-up.
 */
public final class WeakStore {
    public final LinkedHashMap<Object, ArrayList<WeakReference<Object>>> entries = new LinkedHashMap<>();
    public int opCount;
}
