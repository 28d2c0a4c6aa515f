package unnamed;

import java.util.List;

/** The Element that holds for a value when every one of its parts holds (Guava's Predicates.and). */
public final class ElementCombiner implements Element {
    private final List<Element> parts;

    public ElementCombiner(List<Element> parts) {
        this.parts = parts;
    }

    @Override
    public boolean apply(Object value) {
        for (Element part : parts) {
            if (!part.apply(value)) {
                return false;
            }
        }
        return true;
    }
}
