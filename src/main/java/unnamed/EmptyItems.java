package unnamed;

import java.util.List;

/** The shared empty list (kotlin's emptyList()). */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
