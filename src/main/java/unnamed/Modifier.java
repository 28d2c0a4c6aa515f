package unnamed;

import java.util.List;

/**
 * An ordered chain of modifier elements that decorate a layout node (size, padding, drawing,
 * focus, input). {@link #then} appends; the outermost element comes first.
 */
public interface Modifier {
    /** Adds this chain's elements, outermost first, to {@code out}. */
    void collect(List<ModelSource> out);

    default Modifier then(Modifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return this == EmptyModifier.INSTANCE ? other : new CombinedModifier(this, other);
    }
}
