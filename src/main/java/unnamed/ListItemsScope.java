package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scope a lazy list's content fills (see ObservedState, which is one), as the rails name it:
 * renderItems adds a run of count items with their keys, content types and content.
 */
public interface ListItemsScope {
    void items(int count, Function1 key, Object contentType, Object content);

    default void renderItems(int count, Function1 key, Object contentType, Object content) {
        items(count, key, contentType, content);
    }
}
