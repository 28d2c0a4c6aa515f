package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list (kotlin's emptyList), as the player names it. */
public final class EmptyLists {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyLists() {
    }
}
