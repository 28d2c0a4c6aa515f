package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered chain of modifier elements that decorate a layout node (size, padding, drawing,
 * focus, input). {@link #then} appends; the outermost element comes first. The given code names
 * the chain Combinable (fold with apply, any with accepts) or UiModifier; every chain is one of
 * these.
 */
public interface Modifier extends Combinable, UiModifier, ModifierChain {
    /** Adds this chain's elements, outermost first, to {@code out}. */
    void collect(List<ModelSource> out);

    /** then under the name the rail's rows call it. */
    default Modifier combine(Combinable other) {
        return then(other);
    }

    @Override
    default Modifier then(Combinable other) {
        if (other == EmptyModifier.INSTANCE || other == EmptyCombinable.INSTANCE) {
            return this;
        }
        if (this == EmptyModifier.INSTANCE || this == EmptyCombinable.INSTANCE) {
            return (Modifier) other;
        }
        return new CombinedModifier(this, (Modifier) other);
    }

    /** Folds the elements, outermost first: {@code operation(…operation(initial, first)…, last)}. */
    @Override
    default Object apply(ComposeLambda2 operation, Object initial) {
        List<ModelSource> elements = new ArrayList<>();
        collect(elements);
        Object result = initial;
        for (ModelSource element : elements) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    /** Whether any element satisfies {@code predicate}. */
    @Override
    default boolean accepts(ComposeFunction predicate) {
        List<ModelSource> elements = new ArrayList<>();
        collect(elements);
        for (ModelSource element : elements) {
            if (Boolean.TRUE.equals(predicate.invoke(element))) {
                return true;
            }
        }
        return false;
    }
}
