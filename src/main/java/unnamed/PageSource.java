package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a run of lazy items (a Window2 interval) holds: the key of each item (or none) and its
 * composable content, taking (scope, composer, changed) for a single item or (scope, index,
 * composer, changed) for a run.
 */
public final class PageSource {
    public final Function1 key;
    public final Object content;
    public final boolean indexed;

    public PageSource(Function1 key, Object content, boolean indexed) {
        this.key = key;
        this.content = content;
        this.indexed = indexed;
    }
}
