package unnamed;

import java.util.List;

/** The shared empty list (kotlin's EmptyList) under the name the page-event storage gives it. */
public final class QueueNodeEmpty {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private QueueNodeEmpty() {
    }
}
