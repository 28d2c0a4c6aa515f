/*
 * A chainable element: then joins two elements into a CombinedCombinable unless the other is the
 * EmptyCombinable singleton, in which case the receiver comes back unchanged; combine simply
 * forwards to then.
 */
package unnamed;

public interface Combinable extends mo2 {
    Object apply(ComposeLambda2 operation, Object initial);

    boolean accepts(ComposeFunction predicate);

    default Combinable then(Combinable other) {
        if (other == EmptyCombinable.INSTANCE) {
            return this;
        } else {
            return new CombinedCombinable(this, other);
        }
    }

    /** then under the name the lazy layout calls it. */
    default Combinable combine(Combinable other) {
        return then(other);
    }
}
