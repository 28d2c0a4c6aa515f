package unnamed;

import java.util.List;

/** {@link ItemKeyLambda} under the name the playback list gives it. */
public final class ListIndexFunction extends ItemKeyLambda {
    public ListIndexFunction(Object selector, List items, byte kind) {
        super(selector, items, kind);
    }
}
