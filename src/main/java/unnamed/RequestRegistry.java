package unnamed;

import java.util.HashMap;

/** Requests waiting for their answer, by key; callers lock pending to change it. */
public final class RequestRegistry {
    public final HashMap<String, Object> pending = new HashMap<>();
}
