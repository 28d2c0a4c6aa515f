package unnamed;

import java.util.List;

/** {@link ItemKeyLambda} (the key of the item at an index) under the name the card and channel rows give it. */
public final class KeyMapper extends ItemKeyLambda {
    public KeyMapper(Object selector, List items, byte kind) {
        super(selector, items, kind);
    }
}
